package app.reader.search

import app.ui.model.BookSearchItem
import app.ui.model.BookSearchItems
import com.welrovan.android.teltavo.BR
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.recycler.diff.RecyclerItem

internal class BookSearchResultsBuilder(
    private val viewModel: SearchFragment,
    private val list: List<BookSearchItem>
) {
    /**
     * Each row holds spanCount results and the last may be shorter: 7 results at span 3 give rows
     * of 3, 3, 1.
     */
    suspend fun build(): RecyclerItem {
        // Split the results into rows of one span each
        val rows = list.chunked(viewModel.spanCount())
        val items = withContext(Dispatchers.Default) {
            VerseItemsRebuilder(viewModel, rows)
        }
        // The count is the number of results, not rows.
        val model = BookSearchItems(list.size, viewModel.spanCount(), items)
        return RecyclerItem(R.layout.layout_search_book_recycler_item).apply {
            bind(BR.model, model)
            bind(BR.viewModel, viewModel)
        }
    }
}
