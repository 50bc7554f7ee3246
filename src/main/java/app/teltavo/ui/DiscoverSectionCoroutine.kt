package app.teltavo.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.style.BindingAdapters

/**
 * Shows the video rows (LambdaDispatcher kind 20, launched on each new list). A null or empty list
 * returns early and leaves the shown items unchanged.
 */
class DiscoverSectionCoroutine(
    private val fragment: VideosSectionFragment,
    private val items: List<*>?,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items == null || items.isEmpty()) return
        // Mapping runs on Default. withContext then resumes on the caller's context, where the
        // RecyclerView is updated.
        @Suppress("UNCHECKED_CAST")
        val flattened = withContext(Dispatchers.Default, VideoItemsMapper(fragment, items, null) as suspend CoroutineScope.() -> List<*>)
        val recyclerView = fragment.binding.recyclerView
        BindingAdapters.setItems(recyclerView, flattened, false, false)
    }
}
