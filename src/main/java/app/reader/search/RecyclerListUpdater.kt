package app.reader.search

import app.ui.style.BindingAdapters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecyclerListUpdater(
    private val viewModel: SearchFragment,
    private val list: List<HorizontalFilterItemModel>?
) {
    suspend fun update() {
        // A null or empty list leaves the filter items already shown unchanged.
        if(list.isNullOrEmpty()) return
        val items = withContext(Dispatchers.Default) {
            UpdateScheduler(viewModel, list)
        }
        // Nothing is set when the binding or its recycler view is null.
        viewModel.binding?.filtersRecyclerView?.also { recyclerView ->
            BindingAdapters.setItems(recyclerView, items, animate = false, forceUpdate = false)
        }
    }
}
