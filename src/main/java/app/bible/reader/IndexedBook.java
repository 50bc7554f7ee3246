/*
 * Immutable value pairing an int index with a BookResponseModel. A null book is rejected at
 * construction. Two instances are equal only when both the index and the book are equal, and
 * hashCode combines both, so equal instances hash alike.
 */
package app.bible.reader;


import com.welrovan.android.teltavo.data.models.BookResponseModel;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedBook {
    public final int index;
    public final BookResponseModel book;

    public IndexedBook(int index, BookResponseModel bookResponseModel) {
        Intrinsics.checkNotNullParameter(bookResponseModel, "book");
        this.index = index;
        this.book = bookResponseModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedBook)) {
            return false;
        }
        IndexedBook indexedBook = (IndexedBook) obj;
        if (this.index != indexedBook.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.book, indexedBook.book)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 adds 62 to the book's hash. A large sum wraps on int overflow, which
        // still gives a usable hash.
        return this.book.hashCode() + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        return "IndexedBook(index=" + this.index + ", book=" + this.book + ")";
    }
}
