package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Home tab: runs the continue-reading flow through ReaderSyncFlowBuilder, which posts the latest book read to the card (ResultObserver kind 0). */
class ContinueReadingCollector(
    private val source: Flow<Any?>,
    private val viewModel: HomeViewModel,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReaderSyncFlowBuilder(source, viewModel)(scope)
    }
}
