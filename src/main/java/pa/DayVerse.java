/*
 * Immutable value holding a titled Bible reference as five strings: title, book id, book name,
 * chapter and verse. equals, hashCode and toString each cover all five fields in the same order.
 */
package pa;

import La.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class DayVerse {
    public final String bookId;
    public final String bookName;
    /**
     * The chapter and the verse are kept as strings, so equality compares their text, not numeric
     * values.
     */
    public final String chapter;
    public final String title;
    public final String verse;

    public DayVerse(String title, String bookId, String bookName, String chapter, String verse) {
        this.title = title;
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapter = chapter;
        this.verse = verse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayVerse)) {
            return false;
        }
        DayVerse dayVerse = (DayVerse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equality itself tolerates null fields.
        return Intrinsics.areEqual(this.title, dayVerse.title) && Intrinsics.areEqual(this.bookId, dayVerse.bookId) && Intrinsics.areEqual(this.bookName, dayVerse.bookName) && Intrinsics.areEqual(this.chapter, dayVerse.chapter) && Intrinsics.areEqual(this.verse, dayVerse.verse);
    }

    @Override
    public final int hashCode() {
        // Calls title.hashCode() and verse.hashCode() directly, so hashing needs both of them
        // non-null even though equals does not. The other three fields go through a.d with the
        // running value and 31, starting from title's hash times 31.
        return this.verse.hashCode() + androidx.datastore.preferences.protobuf.a.d(this.chapter, androidx.datastore.preferences.protobuf.a.d(this.bookName, androidx.datastore.preferences.protobuf.a.d(this.bookId, this.title.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DayVerse(title=");
        sb2.append(this.title);
        sb2.append(", bookId=");
        sb2.append(this.bookId);
        sb2.append(", bookName=");
        sb2.append(this.bookName);
        sb2.append(", chapter=");
        sb2.append(this.chapter);
        sb2.append(", verse=");
        // Builds output of the form DayVerse(title=..., bookId=..., bookName=..., chapter=...,
        // verse=...).
        return TextUtils2.concat(sb2, this.verse, ")");
    }
}
