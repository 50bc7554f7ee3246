/*
 * Immutable record of one audio chapter: which book, chapter and version it is, how many chapters
 * there are, a progress value and an auto-play flag. equals and hashCode cover all eight fields,
 * so two models that differ only in progress or auto-play are not equal. toKey keeps only
 * abbreviation, book id and chapter id, so it names the chapter whatever its progress. The
 * constructor rejects null for the three strings.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class BaseAudioModel {
    public final int bookId;
    public final String bookTitle;
    public final int chapterId;
    public final String versionTitle;
    public final String abbreviation;
    public final int chapterCount;
    public final long currentProgress;
    public final boolean isAutoPlayEnabled;

    /**
     * Only the three String parameters are checked, and each throws on null before any field is
     * set; the numeric values are stored as given with no range check.
     */
    public BaseAudioModel(int bookId, String bookTitle, int chapterId, String versionTitle, String abbreviation, int chapterCount, long currentProgress, boolean isAutoPlayEnabled) {
        Intrinsics.checkNotNullParameter(bookTitle, "bookTitle");
        Intrinsics.checkNotNullParameter(versionTitle, "versionTitle");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        this.bookId = bookId;
        this.bookTitle = bookTitle;
        this.chapterId = chapterId;
        this.versionTitle = versionTitle;
        this.abbreviation = abbreviation;
        this.chapterCount = chapterCount;
        this.currentProgress = currentProgress;
        this.isAutoPlayEnabled = isAutoPlayEnabled;
    }

    public final String getAbbreviation() {
        return this.abbreviation;
    }

    public final int getBookId() {
        return this.bookId;
    }

    public final String getBookTitle() {
        return this.bookTitle;
    }

    public final int getChapterCount() {
        return this.chapterCount;
    }

    public final int getChapterId() {
        return this.chapterId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseAudioModel)) {
            return false;
        }
        BaseAudioModel baseAudioModel = (BaseAudioModel) obj;
        // Strings are compared with equals and the rest by value, in declaration order, so
        // currentProgress and isAutoPlayEnabled affect equality as much as the chapter identity
        // does.
        return this.bookId == baseAudioModel.bookId && Intrinsics.areEqual(this.bookTitle, baseAudioModel.bookTitle) && this.chapterId == baseAudioModel.chapterId && Intrinsics.areEqual(this.versionTitle, baseAudioModel.versionTitle) && Intrinsics.areEqual(this.abbreviation, baseAudioModel.abbreviation) && this.chapterCount == baseAudioModel.chapterCount && this.currentProgress == baseAudioModel.currentProgress && this.isAutoPlayEnabled == baseAudioModel.isAutoPlayEnabled;
    }

    /**
     * Joins abbreviation, book id and chapter id with colons, e.g. abbreviation "ABC", book 1,
     * chapter 3 gives "ABC:1:3"; progress and auto-play are left out, so models of the same
     * chapter at different positions share a key.
     */
    public final String toKey() {
        int i = this.bookId;
        int i2 = this.chapterId;
        String str = this.abbreviation;
        // Presizes the builder to the exact key length: for "ABC", 1 and 3 that is 3 + 1 + 1 + 2
        // separators = 7; the null branch is only a sizing fallback, since the constructor rejects
        // a null abbreviation.
        int length = str != null ? str.length() + String.valueOf(i).length() + String.valueOf(i2).length() + 2 : 0;
        StringBuilder sb = new StringBuilder(length);
        sb.append(str);
        sb.append(':');
        sb.append(i);
        sb.append(':');
        sb.append(i2);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public final boolean isAutoPlayEnabled() {
        return this.isAutoPlayEnabled;
    }

    @Override
    public final int hashCode() {
        // Seeds with bookId times 31 and folds in the other seven fields in the same order that
        // equals compares them, so it reads exactly the fields that decide equality.
        return Boolean.hashCode(this.isAutoPlayEnabled) + androidx.datastore.preferences.protobuf.a.c(this.currentProgress, androidx.datastore.preferences.protobuf.a.a(this.chapterCount, androidx.datastore.preferences.protobuf.a.d(this.abbreviation, androidx.datastore.preferences.protobuf.a.d(this.versionTitle, androidx.datastore.preferences.protobuf.a.a(this.chapterId, androidx.datastore.preferences.protobuf.a.d(this.bookTitle, Integer.hashCode(this.bookId) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BaseAudioModel(bookId=");
        sb.append(this.bookId);
        sb.append(", bookTitle=");
        sb.append(this.bookTitle);
        sb.append(", chapterId=");
        sb.append(this.chapterId);
        sb.append(", versionTitle=");
        sb.append(this.versionTitle);
        sb.append(", abbreviation=");
        sb.append(this.abbreviation);
        sb.append(", chapterCount=");
        sb.append(this.chapterCount);
        sb.append(", currentProgress=");
        sb.append(this.currentProgress);
        sb.append(", isAutoPlayEnabled=");
        return La.l_2.r(sb, this.isAutoPlayEnabled, ")");
    }
}
