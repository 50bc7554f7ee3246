package app.bible.navigation

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import views.hide

/**
 * The book page's search: each text typed in the search field, once typing pauses, narrows the
 * books; a cleared field hides the search row and lists them all again (as ReaderFlowCollector
 * kind 1 does).
 */
class SearchQueryCollector(private val fragment: BookListFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val input = fragment.binding?.searchInput ?: return
        callbackFlow {
            val watcher = input.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
            awaitClose { input.removeTextChangedListener(watcher) }
        }.debounce(300).distinctUntilChanged().collect { text ->
            if (text.isEmpty()) {
                fragment.binding?.filterLayout?.hide()
                fragment.viewModel.allBooks.value?.let { fragment.viewModel.filteredBooks.value = it }
            } else {
                // Only the latest text keeps filtering.
                fragment.job?.cancel(null)
                fragment.job = fragment.lifecycleScope.launch { fragment.filter(text) }
            }
        }
    }
}
