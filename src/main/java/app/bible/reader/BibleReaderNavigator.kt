/*
 * Moves a reader position between chapters and across book boundaries, using a list of books that
 * loadBooks must fill first. Each loaded book is paired with its 1-based position in the source
 * order. Within a book, only the chapter number changes. At a book edge, the neighbouring book is
 * found through that list. Until the list is loaded, edge checks return false and cross-book moves
 * return the model unchanged.
 */
package app.bible.reader

import app.bible.data.BibleDataSource
import com.welrovan.android.teltavo.presentation.models.ReaderModel

class BibleReaderNavigator(private val bibleSDK: BibleDataSource) {

    /**
     * Empty until loadBooks finishes, so book-boundary logic finds no neighbours before then.
     */
    private var books: List<IndexedBook> = emptyList()

    suspend fun loadBooks() {
        books = bibleSDK.getBooks().mapIndexed { index, bookModel ->
            IndexedBook(index + 1, bookModel)
        }
    }
    fun isFirstChapter(readerModel: ReaderModel): Boolean {
        val firstBook = books.firstOrNull() ?: return false
        return readerModel.bookId == firstBook.book.bookIndex && readerModel.chapterId == 1
    }

    fun isLastChapter(readerModel: ReaderModel): Boolean {
        val lastBook = books.lastOrNull() ?: return false

        if (readerModel.bookId != lastBook.book.bookIndex) return false

        // This relies on the model's chapterCount, which nextChapter sets to 0 on a book change,
        // so a chapterId of 1 would not match there.
        return readerModel.chapterId == readerModel.chapterCount
    }


    fun nextChapter(readerModel: ReaderModel): ReaderModel {

        // For example, chapter 3 of 5 becomes chapter 4, verse 1, with the verse count reset.
        if (readerModel.chapterId < readerModel.chapterCount) {
            return readerModel.copy(
                chapterId = readerModel.chapterId + 1,
                verseId = 1,
                verseCount = 0
            )
        }


        val currentBookIndex = books.indexOfFirst {
            it.book.bookIndex == readerModel.bookId
        }

        if (currentBookIndex == -1) return readerModel


        // The last book has no successor, so the model comes back unchanged.
        if (currentBookIndex + 1 >= books.size) return readerModel

        val nextBook = books[currentBookIndex + 1].book

        // Unlike previousChapter, this sets chapterCount to 0 instead of looking it up.
        return readerModel.copy(
            bookId = nextBook.bookIndex,
            bookTitle = nextBook.bookName,
            chapterId = 1,
            verseId = 1,
            chapterCount = 0,
            verseCount = 0
        )
    }

    suspend fun previousChapter(readerModel: ReaderModel): ReaderModel {

        if (readerModel.chapterId > 1) {
            return readerModel.copy(
                chapterId = readerModel.chapterId - 1,
                verseId = 1,
                verseCount = 0
            )
        }

        val currentBook = books.firstOrNull {
            it.book.bookIndex == readerModel.bookId
        } ?: return readerModel

        val previousBook = books.firstOrNull {
            // This matches on the 1-based position, so the book at position 1 has no predecessor
            // and the model is returned as is.
            it.index == currentBook.index - 1
        } ?: return readerModel

        // Stepping back into the previous book opens its last chapter
        val chapterCount = bibleSDK.getChapterCount(previousBook.book.bookIndex) ?: 0

        // If the chapter count is null, both chapterId and chapterCount become 0.
        return readerModel.copy(
            bookId = previousBook.book.bookIndex,
            bookTitle = previousBook.book.bookName,
            chapterId = chapterCount,
            verseId = 1,
            chapterCount = chapterCount,
            verseCount = 0
        )
    }


}
