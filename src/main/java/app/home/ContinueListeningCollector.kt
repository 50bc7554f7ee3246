package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Home tab: posts each continue-listening list of the use case's flow to the card's state (ResultObserver's default kind). */
class ContinueListeningCollector(
    private val source: Flow<Any?>,
    private val viewModel: HomeViewModel,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collectLatest { viewModel.continueListeningState.postValue(it) }
    }
}
