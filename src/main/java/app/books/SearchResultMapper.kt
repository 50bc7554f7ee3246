/*
 * Turns each search use-case result into exactly one search event for the downstream collector.
 * Each event carries the query and version that this mapper was built with.
 */
package app.books

import app.base.BaseViewModel
import app.result.ErrorModel
import app.result.ErrorModelProvider
import app.result.ErrorResult
import app.result.OtherFailure
import app.result.Result2
import app.result.SuccessResult
import app.search5.AnalyticsEventEntity
import app.search5.SearchError
import app.search5.SearchResults
import kotlinx.coroutines.flow.FlowCollector

class SearchResultMapper(
    private val downstream: FlowCollector<AnalyticsEventEntity>,
    private val repository: BookViewModel,
    private val query: String,
    private val version: String
) : FlowCollector<Result2<List<Any?>?>> {
    // A non-empty success is logged and emitted as results; an empty success
    // or a failure is emitted as an error event
    override suspend fun emit(value: Result2<List<Any?>?>) {
        downstream.emit(
            when (value) {
                is SuccessResult<*> -> {
                    // A null success value becomes an empty list, so it takes the empty-response
                    // branch below.
                    val events = (value.successVal as List<*>?).orEmpty()
                    if (events.isNotEmpty()) {
                        // The logged count is the number of results, so three verses log 3.
                        repository.logEvent("MinusOne_Searchbar_SearchPerformed", query, version, events.size)
                        SearchResults(query, version, events)
                    } else {
                        // The fixed message makes an empty answer reach the UI as an ordinary
                        // failure.
                        SearchError(query, version, OtherFailure(ErrorModel(errorMessage = "empty response")))
                    }
                }
                is ErrorResult<*> -> SearchError(query, version, value.errorVal as ErrorModelProvider)
            }
        )
    }
}
