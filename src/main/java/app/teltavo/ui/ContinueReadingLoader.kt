package app.teltavo.ui

import app.callbacks.ArticleItemState
import app.ui.style.BindingAdapters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContinueReadingLoader(
    private val fragment: ContinueReadingFragment,
    private val items: List<ArticleItemState>?,
) {

    suspend fun load() {
        // Null or empty items return before binding, so the list keeps its previous content.
        if (items.isNullOrEmpty()) return
        val itemModels = items?.let {
            // Mapping runs on Default; binding resumes on the caller's dispatcher.
            withContext(Dispatchers.Default) { ReaderItemsMapper(fragment, it).map() }
        }
        BindingAdapters.bindList(fragment.binding.rvContinueReading, itemModels, hasFixedSize = false, animate = false)
    }
}
