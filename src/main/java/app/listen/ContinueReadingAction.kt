package app.listen

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the navigator's book list (the listen tab's start job), so that next and previous chapter
 * can cross books; the navigator then tracks the position itself.
 */
class ContinueReadingAction(private val viewModel: ListenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.readerContinuousAlgorithm.loadBooks()
    }
}
