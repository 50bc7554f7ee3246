/*
 * Wraps the source in two IndexedFlow layers with indices 0 and 1 and moves upstream work onto the
 * view model's dispatcher through flowOn. It hands each latest value to FirstItemLoader and
 * cancels handling that is still running for an older value.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class ListenSyncFlowBuilder(
    private val source: Flow<Any?>,
    private val viewContext: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val mapped = IndexedFlow(IndexedFlow(source, 0), 1)
            .flowOn(viewContext.dispatcher.coroutineDispatcher)

        @Suppress("UNCHECKED_CAST")
        mapped.collectLatest(FirstItemLoader(scope as CoroutineScope, viewContext, null) as suspend (Any?) -> Unit)
    }
}
