package app.bible.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the book page's books (BookSearchObserver kind 2, on a load or retry request), marked by
 * the book the selector holds, or else the saved one.
 */
class SelectBookContinuation(private val fragment: BookListFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.getBooks(fragment.selectionViewModel.getCurrentBookId())
    }
}
