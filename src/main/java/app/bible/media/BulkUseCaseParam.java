/*
 * Carries one book's abbreviation, id and name together with a list of chapter ids, and compares
 * and hashes by all four values.
 */
package app.bible.media;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Parameters naming one book and a list of its chapters.
 */
public final class BulkUseCaseParam {
    public final String abbreviation;
    public final int bookId;
    public final String bookName;
    public final List<Integer> chapterIds;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getChapterIds and change the results of equals and hashCode.
     */
    public BulkUseCaseParam(String abbreviation, int bookId, String bookName, ArrayList<Integer> chapterIds) {
        this.abbreviation = abbreviation;
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterIds = chapterIds;
    }

    public final String getAbbreviation() {
        return this.abbreviation;
    }

    public final int getBookId() {
        return this.bookId;
    }

    public final String getBookName() {
        return this.bookName;
    }

    public final List<Integer> getChapterIds() {
        return this.chapterIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BulkUseCaseParam)) return false;
        BulkUseCaseParam that = (BulkUseCaseParam) other;

        if (!Objects.equals(this.abbreviation, that.abbreviation)) return false;
        if (this.bookId != that.bookId) return false;
        if (!Objects.equals(this.bookName, that.bookName)) return false;
        // List equality is element by element in order, so chapters [1, 2] and [2, 1] make two
        // params unequal.
        if (!Objects.equals(this.chapterIds, that.chapterIds)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // abbreviation, bookName and chapterIds must be non-null here, or this throws
        // NullPointerException, though equals tolerates nulls.
        int result = this.abbreviation.hashCode();
        result = 31 * result + this.bookId;
        result = 31 * result + this.bookName.hashCode();
        result = 31 * result + this.chapterIds.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints the chapter list with its own toString; for example, chapterIds=[1, 2].
        StringBuilder sb = new StringBuilder();
        sb.append("BulkUseCaseParam(abbreviation=");
        sb.append(this.abbreviation);
        sb.append(", bookId=");
        sb.append(this.bookId);
        sb.append(", bookName=");
        sb.append(this.bookName);
        sb.append(", chapterIds=");
        sb.append(this.chapterIds);
        sb.append(')');
        return sb.toString();
    }
}
