package app.books

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The search's book suggestions: emits the books that match the query, tagged with the version. */
class FetchAllBooks(
    private val viewModel: BookViewModel,
    private val query: String,
    private val version: String,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(viewModel.tagLoadedItems(query, version))
}
