package app.reader.search

import app.ui.model.BookSearchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class SearchQueryUpdater(
    private val items: List<BookSearchItem>,
    private val viewModel: SearchFragment,
    private val query: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        // Every item gets the selected version uppercased (empty when none) and that version's
        // name, while query keeps the passed string as given.
        items.forEach { item ->
            item.abbreviation =
                (viewModel.searchViewModel.selectedVersion.get() as String?)?.uppercase() ?: ""
            item.versionName =
                viewModel.searchViewModel.findVersionName(item.abbreviation)
            item.query = query
        }

        // Book results live at position 1 of the search list
        viewModel.searchRecyclerAdapter.updateItem(
            1,
            withContext(Dispatchers.Default) {
                BookSearchResultsBuilder(viewModel, items).build()
            }
        )
        // postValue delivers later on the main thread.
        viewModel.booksViewModel._error.postValue(items)
    }
}
