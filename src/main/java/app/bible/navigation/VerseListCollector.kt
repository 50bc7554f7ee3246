package app.bible.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Reloads the verse page each time the selector's chapter changes; zero is no choice yet. */
class VerseListCollector(private val fragment: VerseListFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.selectionViewModel.chapterId.collectLatest { chapterId ->
            if (chapterId != 0) fragment.loadVerses()
        }
    }
}
