package app.teltavo.ui

import app.ui.style.BindingAdapters
import app.callbacks.ArticleItemState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DiscoverListLoader(
    private val fragment: HomeTabArticlesFragment,
    private val items: List<ArticleItemState>?,
) {

    /**
     * Null items skip mapping and bind null. Mapping runs on IO; binding resumes on the caller's
     * dispatcher.
     */
    suspend fun load() {
        val itemModels = items?.let {
            withContext(Dispatchers.IO) { ArticleItemsMapper(fragment, it).map() }
        }
        BindingAdapters.bindList(fragment.binding.rvDiscover, itemModels, hasFixedSize = false, animate = false)
    }
}
