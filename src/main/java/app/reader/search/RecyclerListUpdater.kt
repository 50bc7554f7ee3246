/*
 * Builds filter rows from the version models on the default dispatcher and sets them on the
 * filters recycler view without animation; invoke lets a coroutine builder run this as its block.
 */
package app.reader.search

import app.ui.model.VersionsUIModel
import app.ui.style.BindingAdapters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RecyclerListUpdater(
    private val viewModel: SearchFragment,
    private val list: List<VersionsUIModel>?,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        // Null or empty input leaves the filters list unchanged.
        if(list.isNullOrEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val items = withContext(Dispatchers.Default, SectionItemsBuilder(viewModel, list, null) as suspend CoroutineScope.() -> List<*>)
        // Nothing is set if the binding or its recycler view is null.
        viewModel.binding?.filtersRecyclerView?.also { recyclerView ->
            BindingAdapters.setItems(recyclerView, items, animate = false, forceUpdate = false)
        }
    }
}
