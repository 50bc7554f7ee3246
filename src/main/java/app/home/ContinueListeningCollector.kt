package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Home tab: runs the continue-listening flow through ListenSyncFlowBuilder, which posts the latest book listened to to the card (ResultObserver's default kind). */
class ContinueListeningCollector(
    private val source: Flow<Any?>,
    private val viewModel: HomeViewModel,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ListenSyncFlowBuilder(source, viewModel)(scope)
    }
}
