package app.books

import kotlinx.coroutines.flow.FlowCollector

/** The search's onStart: the loading state goes out before the version search answers. */
class SearchFlowHandler : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitLoadingState()
}
