/*
 * Emits the search-loading event into an analytics event flow collector.
 */
package app.books

import app.search5.AnalyticsEventEntity
import app.search5.SearchLoading
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AnalyticsEventEntity>.emitLoadingState() {
    emit(SearchLoading.instance)
}
