package app.bible.navigation

import kotlinx.coroutines.CoroutineScope

/** Shows the selection of the page at position in the selector's title (PageChangeListener). */
class UpdateScheduler(private val fragment: BookSelectionFragment, private val position: Int, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val title = BookSelectionFragment.resolveTabTitle(fragment, position)
        if (!fragment.isBindingNull()) fragment.binding.titleView.text = title
    }
}
