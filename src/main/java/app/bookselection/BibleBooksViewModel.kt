package app.bookselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.collectWithLoading
import app.bible.sync.BookListUseCase
import app.ui.ActionDispatcher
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

    /** The same list under the names a book row re-marks the selection in (BookItemBinding). */
    @JvmField
    val bookItems = allBooks

    @JvmField
    val mutableBookItems = allBooks

    @JvmField
    val filteredBooks = MutableLiveData<List<BookItem>?>()

    /** Whether the page shows the Old Testament: true unless the selected book is in the New. */
    @JvmField
    var oldTestamentSelected = true

    /** Asks the page to load the books; only it knows the selection they are marked by. */
    @JvmField
    val reloadRequests = MutableLiveData<Unit>()

    /** Loads both testaments' books, marking the one whose index is selectedBookIndex. */
    fun getBooks(selectedBookIndex: String?) =
        collectWithLoading(getBooksUseCase, emptyMap<String, Any>(), ActionDispatcher(22, this, selectedBookIndex), UpdateScheduler(5), viewModelScope)

    override fun reload() {
        reloadRequests.value = Unit
    }
}
