package app.bookselection

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bible.sync.BookListUseCase
import app.ui.model.BookItem

/**
 * The book page of the picker: the version's books (ActionDispatcher kind 22 posts them, the saved
 * book marked) and the books whose names match the search text (BookSearchFilter).
 */
class BibleBooksViewModel(val getBooksUseCase: BookListUseCase) : BaseViewModel() {
    @JvmField
    val allBooks = MutableLiveData<List<BookItem>>()

    /** The same list under the name the loader posts to. */
    @JvmField
    val books = allBooks

    @JvmField
    val filteredBooks = MutableLiveData<List<BookItem>?>()

    override fun reload() {}
}
