/*
 * Describes one verse found by a search. The identity fields (verse id, book, chapter, verse
 * number and text) are fixed at construction. The display fields (abbreviation, book name, version
 * name, the query and a position index) start blank and are filled in afterward. All ten fields
 * take part in equals, hashCode and toString, including the mutable ones.
 */
package app.ui.model;

import format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchVerseUIModel {

    public final String verseId;
    public final int bookId;
    public final int chapterId;
    public final int verseNumber;
    /**
     * Non-final, like bookName, versionName, query and index, so a caller can fill these in after
     * the result object is built.
     */
    public String abbreviation;
    public final String text;
    public String bookName;
    public String versionName;
    public String query;
    public int index;

    /**
     * Only verseId and text are null-checked; the four display strings start as "" rather than
     * null and index starts at 0, so code reading them before they are set sees empty values, not
     * null.
     */
    public SearchVerseUIModel(String verseId, int bookId, int chapterId, int verseNumber, String text) {
        Intrinsics.checkNotNullParameter(verseId, "verseId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.verseId = verseId;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.verseNumber = verseNumber;
        this.abbreviation = "";
        this.text = text;
        this.bookName = "";
        this.versionName = "";
        this.query = "";
        this.index = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchVerseUIModel)) {
            return false;
        }
        SearchVerseUIModel searchVerseUIModel = (SearchVerseUIModel) obj;
        // Because the mutable display fields are compared, the same verse with a different query
        // or index is not equal; assign them before storing instances in hashed collections.
        if (!Intrinsics.areEqual(this.verseId, searchVerseUIModel.verseId) || this.bookId != searchVerseUIModel.bookId || this.chapterId != searchVerseUIModel.chapterId || this.verseNumber != searchVerseUIModel.verseNumber || !Intrinsics.areEqual(this.abbreviation, searchVerseUIModel.abbreviation) || !Intrinsics.areEqual(this.text, searchVerseUIModel.text) || !Intrinsics.areEqual(this.bookName, searchVerseUIModel.bookName) || !Intrinsics.areEqual(this.versionName, searchVerseUIModel.versionName) || !Intrinsics.areEqual(this.query, searchVerseUIModel.query) || this.index != searchVerseUIModel.index) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from verseId's hash times 31, nests one call per remaining field in declaration
        // order, and adds index's hash last, outside the nesting.
        return Integer.hashCode(this.index) + androidx.datastore.preferences.protobuf.a.d(this.query, androidx.datastore.preferences.protobuf.a.d(this.versionName, androidx.datastore.preferences.protobuf.a.d(this.bookName, androidx.datastore.preferences.protobuf.a.d(this.text, androidx.datastore.preferences.protobuf.a.d(this.abbreviation, androidx.datastore.preferences.protobuf.a.a(this.verseNumber, androidx.datastore.preferences.protobuf.a.a(this.chapterId, androidx.datastore.preferences.protobuf.a.a(this.bookId, this.verseId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String abbreviation = this.abbreviation;
        String bookName = this.bookName;
        String versionName = this.versionName;
        String query = this.query;
        int index = this.index;
        StringBuilder sb = new StringBuilder("SearchVerseUIModel(verseId=");
        sb.append(this.verseId);
        sb.append(", bookId=");
        sb.append(this.bookId);
        sb.append(", chapterId=");
        sb.append(this.chapterId);
        sb.append(", verseNumber=");
        sb.append(this.verseNumber);
        sb.append(", abbreviation=");
        sb.append(abbreviation);
        sb.append(", text=");
        androidx.datastore.preferences.protobuf.a.B(sb, this.text, ", bookName=", bookName, ", versionName=");
        androidx.datastore.preferences.protobuf.a.B(sb, versionName, ", query=", query, ", index=");
        return TextUtils2.appendIntAndBuild(sb, index, ")");
    }
}
