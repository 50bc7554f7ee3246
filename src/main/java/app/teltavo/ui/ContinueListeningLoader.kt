/*
 * Turns a continue-listening item list into row models off the main thread and binds them to the
 * fragment's recycler, with no fixed size and no animation.
 */
package app.teltavo.ui

import app.ui.style.BindingAdapters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the continue-listening rows (ListenFragmentCallback kind 1, launched on each new list). */
internal class ContinueListeningLoader(
    private val fragment: HomeTabContinueListeningFragment,
    private val items: List<*>?,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty list returns before binding, so rows from a previous list stay on
        // screen.
        if (items.isNullOrEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val itemModels = withContext(Dispatchers.Default, ListenItemsMapper(fragment, items, null) as suspend CoroutineScope.() -> List<*>)
        BindingAdapters.bindList(fragment.binding.recycler, itemModels, hasFixedSize = false, animate = false)
    }
}
