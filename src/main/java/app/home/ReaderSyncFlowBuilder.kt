/*
 * Mirrors the listening builder with IndexedFlow indices 2 and 3: upstream work runs on the view
 * model's dispatcher through flowOn, and SecondItemLoader handles only the latest value, with
 * earlier handling cancelled.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class ReaderSyncFlowBuilder(
    private val source: Flow<Any?>,
    private val viewContext: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val mapped = IndexedFlow(IndexedFlow(source, 2), 3)
            .flowOn(viewContext.dispatcher.coroutineDispatcher)

        @Suppress("UNCHECKED_CAST")
        mapped.collectLatest(SecondItemLoader(scope as CoroutineScope, viewContext, null) as suspend (Any?) -> Unit)
    }
}
