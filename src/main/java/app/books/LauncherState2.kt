package app.books

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The search view model's transformLatest steps: kind 0 runs a search (SearchQuery) into the search
 * events, kind 1 re-runs the current search on a refresh if it had failed (see [collectOn]).
 */
class LauncherState2(
    completion: Continuation<*>?,
    private val viewModel: BookViewModel,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = viewModel.collectOn(kind, collector, value)
}
