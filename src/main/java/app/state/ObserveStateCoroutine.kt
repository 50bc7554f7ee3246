/*
 * Collects the flow into a HighlightListMapper bound to the view model; as a scope function it
 * ignores the scope and just observes.
 */
package app.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class ObserveStateCoroutine(
    private val source: Flow<*>,
    private val stateHolder: HighlightListViewModel,
    unused: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // collectLatest cancels the mapper's work on a value once a newer value arrives.
        @Suppress("UNCHECKED_CAST")
        source.collectLatest(HighlightListMapper(stateHolder, null) as suspend (Any?) -> Unit)
    }
}
