package app.teltavo.ui

import app.callbacks.ArticleItemState
import app.ui.style.BindingAdapters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContinueListeningLoader(
    private val fragment: HomeTabContinueListeningFragment,
    private val items: List<ArticleItemState>?,
) {

    suspend fun load() {
        // Null or empty items return before binding, so the list keeps whatever it showed before.
        if (items.isNullOrEmpty()) return
        val itemModels = items?.let {
            // Mapping runs on Default; binding resumes on the caller's dispatcher.
            withContext(Dispatchers.Default) { ListenItemsMapper(fragment, it).map() }
        }
        BindingAdapters.bindList(fragment.binding.rvContinueListening, itemModels, hasFixedSize = false, animate = false)
    }
}
