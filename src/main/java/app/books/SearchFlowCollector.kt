package app.books

import app.search5.SearchQuery
import app.search5.SearchState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

// Operation 0 searches the given query, 1 re-runs the current search if it failed,
// any other combines the two given values with the transform and emits the result
suspend fun BookViewModel.collectOn(
    operation: Int,
    collector: FlowCollector<Any?>,
    param1: Any?,
    param2: (suspend (Any?, Any?) -> Any?)? = null
) {
    if (operation == 0) {
        // Operation 0 throws ClassCastException unless param1 is a SearchQuery.
        with(param1 as SearchQuery) {
            BookViewModel.searchFlow(this@collectOn, query, abbreviation).collect(collector)
        }
    } else if (operation == 1) {
        with(bookUiState.value as SearchState) {
            (if (error != null) BookViewModel.searchFlow(this@collectOn, query, abbreviation) else emptyFlow<Any?>())
        }.collect(collector)
    } else {
        // param1 must be an array with at least two values and param2 must be set, or this throws.
        val args = param1 as Array<*>
        collector.emit(param2!!.invoke(args[0], args[1]))
    }
}
