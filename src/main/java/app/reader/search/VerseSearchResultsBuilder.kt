package app.reader.search

import app.ui.model.SearchVerseHolderModel
import app.ui.model.SearchVerseUIModel
import com.welrovan.android.teltavo.BR
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.recycler.diff.RecyclerItem

internal class VerseSearchResultsBuilder(
    private val viewModel: SearchFragment,
    private val list: List<SearchVerseUIModel>
) {
    /**
     * Only the first row of spanCount results is shown: 7 results at span 3 show 3, and the card
     * offers "see more".
     */
    suspend fun build(): RecyclerItem {
        // Split the results into rows of one span each
        val rows = list.chunked(viewModel.spanCount)
        @Suppress("UNCHECKED_CAST")
        val items = withContext(Dispatchers.Default,
            VerseMarkItemsBuilder(viewModel, rows.firstOrNull().orEmpty(), null) as suspend CoroutineScope.() -> List<*>
        )
        // The count is the number of results, not rows.
        val model = SearchVerseHolderModel(list.size, viewModel.spanCount, items)
        return RecyclerItem(R.layout.card_search_verse_more).apply {
            putBinding(BR.model, model)
            putBinding(BR.callback, viewModel)
        }
    }
}
