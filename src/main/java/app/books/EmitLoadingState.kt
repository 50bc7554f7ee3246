package app.books

import app.search5.ParcelableSearchEvent
import app.search5.SearchLoading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits SearchLoading so collectors know a search has started.
 */
suspend fun FlowCollector<ParcelableSearchEvent>.emitLoadingState() {
    emit(SearchLoading)
}
