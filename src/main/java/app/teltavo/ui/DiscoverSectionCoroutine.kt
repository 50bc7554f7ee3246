package app.teltavo.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.style.BindingAdapters

/**
 * A null or empty list returns early and leaves the shown items unchanged.
 */
suspend fun discoverSectionCoroutine(fragment: VideosSectionFragment, items: List<*>?) {
    if (items == null || items.isEmpty()) return
    // Flattening runs on Default. withContext then resumes on the caller's context, where the
    // RecyclerView is updated.
    val flattened = withContext(Dispatchers.Default) {
        FetchDiscoverCoroutine(fragment, items)
    }
    val recyclerView = fragment.binding.rvDiscover
    BindingAdapters.setItems(recyclerView, flattened, false, false)
}
