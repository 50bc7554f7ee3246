package app.reader.search

import app.ui.model.BookSearchItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchQueryUpdater(
    private val items: List<BookSearchItem>,
    private val viewModel: SearchFragment,
    private val query: String
) {
    suspend fun update() {
        // Every item gets the same uppercased queryValue, empty when null, while query keeps the
        // passed string as given.
        items.forEach { item ->
            item.upperQuery =
                viewModel.searchViewModel.queryValue.get()?.uppercase() ?: ""
            item.highlighted =
                viewModel.searchViewModel.highlight(item.upperQuery)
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
        viewModel.booksViewModel.mutableError.postValue(items)
    }
}
