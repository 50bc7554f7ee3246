/*
 * Holds a record of where reading stopped, made of eight final fields plus a mutable hashValue.
 * The constructor rejects null strings and seeds hashValue from the abbreviation and the book id.
 * equals and hashCode use only the eight constructor fields and ignore hashValue.
 */
package app.reading;


import text.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueReadingEntity {
    public final int bookId;
    public final String bookName;
    public final int chapterNumber;
    public final int verseNumber;
    public final String versionTitle;
    public final String abberivation;
    public final long timeStamp;
    public final int totalVerses;
    /**
     * This field is not final because the DAO overwrites it with the row id after construction.
     */
    public int hashValue;

    public ContinueReadingEntity(int bookId, String bookName, int chapterNumber, int verseNumber,
            String versionTitle, String abberivation, long timeStamp, int totalVerses) {
        // Each check throws if its argument is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(bookName, "bookName");
        Intrinsics.checkNotNullParameter(versionTitle, "versionTitle");
        Intrinsics.checkNotNullParameter(abberivation, "abberivation");
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterNumber = chapterNumber;
        this.verseNumber = verseNumber;
        this.versionTitle = versionTitle;
        this.abberivation = abberivation;
        this.timeStamp = timeStamp;
        this.totalVerses = totalVerses;
        // hash of the abbreviation followed by the book id
        Integer boxedBookId = bookId;
        int length = abberivation.length();
        // The capacity is the length of the id's decimal text plus the abbreviation length. For
        // example, "NIV" with bookId 43 gives 3 + 2 = 5 and hashes the string "NIV43". A negative
        // id also counts its minus sign.
        int capacity = String.valueOf(boxedBookId).length() + length;
        hashValue = new StringBuilder(capacity).append(abberivation).append(boxedBookId).toString().hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContinueReadingEntity)) {
            return false;
        }
        // Fields are compared in declaration order, and the method returns false at the first
        // difference. hashValue takes no part, so two entities with different hashValue can still
        // be equal.
        ContinueReadingEntity other = (ContinueReadingEntity) o;
        int otherBookId = other.bookId;
        if (this.bookId != otherBookId) {
            return false;
        }
        if (!Intrinsics.areEqual(bookName, other.bookName)) {
            return false;
        }
        if (chapterNumber != other.chapterNumber) {
            return false;
        }
        if (verseNumber != other.verseNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(versionTitle, other.versionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(abberivation, other.abberivation)) {
            return false;
        }
        if (timeStamp != other.timeStamp) {
            return false;
        }
        return totalVerses == other.totalVerses;
    }

    @Override
    public final int hashCode() {
        // The hash starts from bookId's hash times 31 and passes each later field through a helper
        // call with multiplier 31. totalVerses' hash is added at the end without a multiplier.
        int bookIdHash = Integer.hashCode(bookId) * 31;
        int bookNameHash = androidx.datastore.preferences.protobuf.a.d(bookName, bookIdHash, 31);
        int chapterHash = androidx.datastore.preferences.protobuf.a.a(this.chapterNumber, bookNameHash, 31);
        int verseHash = androidx.datastore.preferences.protobuf.a.a(this.verseNumber, chapterHash, 31);
        int versionHash = androidx.datastore.preferences.protobuf.a.d(versionTitle, verseHash, 31);
        int abberivationHash = androidx.datastore.preferences.protobuf.a.d(abberivation, versionHash, 31);
        int timeStampHash = androidx.datastore.preferences.protobuf.a.c(timeStamp, abberivationHash, 31);
        return Integer.hashCode(totalVerses) + timeStampHash;
    }

    @Override
    public final String toString() {
        // The builder holds the text up to "totalVerses=", and TextUtils2.appendAndBuild receives
        // it together with totalVerses and the closing parenthesis.
        return TextUtils2.appendAndBuild(new StringBuilder("ContinueReadingEntity(bookId=").append(bookId)
                .append(", bookName=").append(bookName)
                .append(", chapterNumber=").append(chapterNumber).append(", verseNumber=").append(verseNumber)
                .append(", versionTitle=").append(versionTitle).append(", abberivation=").append(abberivation)
                .append(", timeStamp=").append(timeStamp).append(", totalVerses="),
                totalVerses, ")");
    }
}
