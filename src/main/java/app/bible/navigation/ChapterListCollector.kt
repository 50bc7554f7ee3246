package app.bible.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Reloads the chapter page each time the selector's book changes (ChapterRefreshLambda). */
class ChapterListCollector(private val fragment: ChapterListFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        fragment.selectionViewModel.bookId.collectLatest(ChapterRefreshLambda(fragment, null) as suspend (Int) -> Unit)
    }
}
