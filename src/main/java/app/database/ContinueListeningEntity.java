/*
 * Holds one continue-listening record: a book and chapter, its version title and abbreviation,
 * progress counters and a timestamp. The constructor rejects null strings and derives a key from
 * the abbreviation followed by the book id. ContinueListeningStore later replaces that key with
 * the row's "id" column when it reads rows. equals and hashCode cover the nine constructor values
 * and ignore that key.
 */
package app.database;

import text.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueListeningEntity {
    public final int bookId;
    public final String bookName;
    public final int chapterNumber;
    public final String versionTitle;
    public final String abbreviation;
    public final long currentProgress;
    public final long totalProgress;
    public final int progress;
    public final long timeStamp;

    /**
     * The only non-final field, so the store can overwrite it after construction; equals, hashCode
     * and toString all leave it out.
     */
    public int hash;

    public ContinueListeningEntity(int bookId, String bookName, int chapterNumber,
                                   String versionTitle, String abbreviation,
                                   long currentProgress, long totalProgress,
                                   int progress, long timeStamp) {

        Intrinsics.checkNotNullParameter(bookName, "bookName");
        Intrinsics.checkNotNullParameter(versionTitle, "versionTitle");
        // The label in the null-check error is "abberivation", the same spelling the store uses as
        // the column name and toString uses as the field label.
        Intrinsics.checkNotNullParameter(abbreviation, "abberivation");
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterNumber = chapterNumber;
        this.versionTitle = versionTitle;
        this.abbreviation = abbreviation;
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
        this.progress = progress;
        this.timeStamp = timeStamp;
        // Key built from the abbreviation followed by the book id
        Integer obj = bookId;
        // Sizes the builder to the exact result length; for abbreviation "ABC" and bookId 12 the
        // text is "ABC12", capacity 3 + 2 = 5, and hash becomes "ABC12".hashCode().
        int capacity = String.valueOf(obj).length() + abbreviation.length();
        this.hash = new StringBuilder(capacity).append(abbreviation).append(obj).toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContinueListeningEntity)) return false;
        ContinueListeningEntity other = (ContinueListeningEntity) obj;
        // Compares field by field and returns false at the first difference, so an entity read
        // from the database equals a freshly built one with the same values, whatever its hash.
        if (bookId != other.bookId) return false;
        if (!Intrinsics.areEqual(bookName, other.bookName)) return false;
        if (chapterNumber != other.chapterNumber) return false;
        if (!Intrinsics.areEqual(versionTitle, other.versionTitle)) return false;
        if (!Intrinsics.areEqual(abbreviation, other.abbreviation)) return false;
        if (currentProgress != other.currentProgress) return false;
        if (totalProgress != other.totalProgress) return false;
        if (progress != other.progress) return false;
        return timeStamp == other.timeStamp;
    }

    @Override
    public int hashCode() {
        // Starts from bookId times 31, then folds in the remaining fields in the same order equals
        // checks them, and adds the timestamp's hash last.
        int result = Integer.hashCode(bookId) * 31;
        result = androidx.datastore.preferences.protobuf.a.d(bookName, result, 31);
        result = androidx.datastore.preferences.protobuf.a.a(chapterNumber, result, 31);
        result = androidx.datastore.preferences.protobuf.a.d(versionTitle, result, 31);
        result = androidx.datastore.preferences.protobuf.a.d(abbreviation, result, 31);
        result = androidx.datastore.preferences.protobuf.a.c(currentProgress, result, 31);
        result = androidx.datastore.preferences.protobuf.a.c(totalProgress, result, 31);
        result = androidx.datastore.preferences.protobuf.a.a(progress, result, 31);
        return Long.hashCode(timeStamp) + result;
    }

    @Override
    public String toString() {
        // Prints every field except hash, so two entities whose ids differ can print the same.
        return TextUtils2.appendAndBuild(new StringBuilder("ContinueListeningEntity(bookId=").append(bookId)
                .append(", bookName=").append(bookName)
                .append(", chapterNumber=").append(chapterNumber)
                .append(", versionTitle=").append(versionTitle)
                .append(", abberivation=").append(abbreviation)
                .append(", currentProgress=").append(currentProgress)
                .append(", totalProgress=").append(totalProgress)
                .append(", progress=").append(progress)
                .append(", timeStamp="), timeStamp, ")");
    }
}
