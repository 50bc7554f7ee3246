package app.books

import app.search5.ParcelableSearchEvent
import app.search5.SearchIdle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only SearchIdle to this collector and nothing else.
 */
suspend fun FlowCollector<ParcelableSearchEvent>.emitIdleState() {
    emit(SearchIdle)
}
