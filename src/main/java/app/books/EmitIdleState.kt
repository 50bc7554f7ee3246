package app.books

import app.search5.AnalyticsEventEntity
import app.search5.SearchIdle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only SearchIdle to this collector and nothing else.
 */
suspend fun FlowCollector<AnalyticsEventEntity>.emitIdleState() {
    emit(SearchIdle.instance)
}

/** searchFlow's answer to a blank query: the search resets to idle (no results, placeholders shown). */
class EmitLoadingState : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitIdleState()
}
