package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class ObserveStateCoroutine(
    private val source: Flow<*>,
    private val stateHolder: HighlightListViewModel,
) {

    suspend fun observe() {
        // collectLatest cancels unfinished mapping when a newer value arrives; suspends until the
        // flow completes.
        @Suppress("UNCHECKED_CAST")
        source.collectLatest(HighlightListMapper(stateHolder, null) as suspend (Any?) -> Unit)
    }
}
