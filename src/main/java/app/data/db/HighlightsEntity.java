/*
 * Holds one stored highlight: the verse text and location, a colour, and an optional timestamp,
 * book name, abbreviation and notes. The constructor requires six of the strings and derives
 * reference as abbreviation, a colon, then verseId; HighlightsDatabase.read later replaces that
 * value with the stored id. toHighlightRecord copies the fields into a VerseUIModel. equals,
 * hashCode and toString cover the thirteen constructor fields but never reference.
 */
package app.data.db;

import text.TextUtils2;

import app.ui.model.VerseUIModel;

import kotlin2.Intrinsics;

public final class HighlightsEntity {

    public final int verseId;
    public final String text;
    public final String subTitle;
    public final String version;
    public final String book;
    public final int chapter;
    public final String verseNumber;
    public final String color;
    /**
     * This field and the four after it are the only nullable ones; they match the columns that
     * read() loads with isNull checks.
     */
    public final Long timeStamp;
    public final String bookName;
    public final String abbreviation;
    public final String notes;
    public final String notesAddedDate;
    /**
     * Mutable and outside equals and hashCode, so two entities with equal fields but different
     * references still compare equal.
     */
    public String reference;

    public HighlightsEntity(int verseId, String text, String subTitle, String version,
                            String book, int chapter, String verseNumber, String color,
                            Long timeStamp, String bookName, String abbreviation, String notes,
                            String notesAddedDate) {
        // Only these six strings go through the null check; the five remaining object arguments
        // may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(book, "book");
        Intrinsics.checkNotNullParameter(verseNumber, "verseNumber");
        Intrinsics.checkNotNullParameter(color, "color");
        this.verseId = verseId;
        this.text = text;
        this.subTitle = subTitle;
        this.version = version;
        this.book = book;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.color = color;
        this.timeStamp = timeStamp;
        this.bookName = bookName;
        this.abbreviation = abbreviation;
        this.notes = notes;
        this.notesAddedDate = notesAddedDate;
        // Reference has the form "<abbreviation>:<verseId>"
        Integer boxedId = verseId;
        // Capacity is only a sizing hint: for abbreviation "GEN" and verseId 1001 it is 4 + 3 + 1
        // = 8, exactly the length of "GEN:1001". With a null abbreviation it is 0, and
        // StringBuilder appends the text "null", giving "null:1001".
        int capacity;
        if (abbreviation != null) {
            int length = abbreviation.length();
            capacity = String.valueOf(boxedId).length() + length + 1;
        } else {
            capacity = 0;
        }
        String ref = new StringBuilder(capacity).append(abbreviation).append(':').append(boxedId).toString();
        Intrinsics.checkNotNullExpressionValue(ref, "toString(...)");
        this.reference = ref;
    }

    /**
     * Passes every field except subTitle and reference. Here abbreviation comes before bookName,
     * the reverse of the constructor's order. The literals 0, false and 98304 fill positions that
     * have no entity field.
     */
    public final VerseUIModel toHighlightRecord() {
        int verseId = this.verseId;
        String text = this.text;
        String version = this.version;
        String book = this.book;
        int chapter = this.chapter;
        String verseNumber = this.verseNumber;
        String color = this.color;
        String abbreviation = this.abbreviation;
        String bookName = this.bookName;
        Long timeStamp = this.timeStamp;
        String notes = this.notes;
        String notesAddedDate = this.notesAddedDate;

        return new VerseUIModel(verseId, text, version, book, chapter, verseNumber, 0, false, color, abbreviation,
                bookName, timeStamp, notes, notesAddedDate, 98304);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HighlightsEntity)) {
            return false;
        }
        HighlightsEntity highlightsEntity = (HighlightsEntity) o;
        // Compares all thirteen constructor fields in declaration order, with primitives compared
        // by == and the rest through Intrinsics.areEqual; reference is left out.
        return this.verseId == highlightsEntity.verseId
                && Intrinsics.areEqual(this.text, highlightsEntity.text)
                && Intrinsics.areEqual(this.subTitle, highlightsEntity.subTitle)
                && Intrinsics.areEqual(this.version, highlightsEntity.version)
                && Intrinsics.areEqual(this.book, highlightsEntity.book)
                && this.chapter == highlightsEntity.chapter
                && Intrinsics.areEqual(this.verseNumber, highlightsEntity.verseNumber)
                && Intrinsics.areEqual(this.color, highlightsEntity.color)
                && Intrinsics.areEqual(this.timeStamp, highlightsEntity.timeStamp)
                && Intrinsics.areEqual(this.bookName, highlightsEntity.bookName)
                && Intrinsics.areEqual(this.abbreviation, highlightsEntity.abbreviation)
                && Intrinsics.areEqual(this.notes, highlightsEntity.notes)
                && Intrinsics.areEqual(this.notesAddedDate, highlightsEntity.notesAddedDate);
    }

    @Override
    public final int hashCode() {
        // Folds the same thirteen fields in the same order as equals, multiplying by 31 between
        // steps; from timeStamp on, a null field adds 0, and the last field is added without a
        // final multiply.
        int hash = Integer.hashCode(this.verseId) * 31;
        hash = androidx.datastore.preferences.protobuf.a.d(this.text, hash, 31);
        hash = androidx.datastore.preferences.protobuf.a.d(this.subTitle, hash, 31);
        hash = androidx.datastore.preferences.protobuf.a.d(this.version, hash, 31);
        hash = androidx.datastore.preferences.protobuf.a.d(this.book, hash, 31);
        hash = androidx.datastore.preferences.protobuf.a.a(this.chapter, hash, 31);
        hash = androidx.datastore.preferences.protobuf.a.d(this.verseNumber, hash, 31);
        hash = androidx.datastore.preferences.protobuf.a.d(this.color, hash, 31);
        hash = (hash + (this.timeStamp == null ? 0 : this.timeStamp.hashCode())) * 31;
        hash = (hash + (this.bookName == null ? 0 : this.bookName.hashCode())) * 31;
        hash = (hash + (this.abbreviation == null ? 0 : this.abbreviation.hashCode())) * 31;
        hash = (hash + (this.notes == null ? 0 : this.notes.hashCode())) * 31;
        return hash + (this.notesAddedDate != null ? this.notesAddedDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order without reference; the builder, the last field and
        // the closing parenthesis are handed to TextUtils2.appendAndBuild to finish the string.
        return TextUtils2.appendAndBuild(
                new StringBuilder("HighlightsEntity(verseId=")
                        .append(this.verseId)
                        .append(", text=")
                        .append(this.text)
                        .append(", subTitle=")
                        .append(this.subTitle)
                        .append(", version=")
                        .append(this.version)
                        .append(", book=")
                        .append(this.book)
                        .append(", chapter=")
                        .append(this.chapter)
                        .append(", verseNumber=")
                        .append(this.verseNumber)
                        .append(", color=")
                        .append(this.color)
                        .append(", timeStamp=")
                        .append(this.timeStamp)
                        .append(", bookName=")
                        .append(this.bookName)
                        .append(", abbreviation=")
                        .append(this.abbreviation)
                        .append(", notes=")
                        .append(this.notes)
                        .append(", notesAddedDate="),
                this.notesAddedDate,
                ")");
    }
}
