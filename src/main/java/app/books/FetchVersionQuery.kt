package app.books

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The use case receives the query and version under the keys query and versionId.
 */
suspend fun BookViewModel.fetchVersionQuery(query: String, version: String) = searchUseCase.fetchVersion(
    mapOf(
        "query" to query,
        "versionId" to version
    )
)

/** The search's verse results: emits the use case's answer for the query in the version. */
class FetchVersionQuery(
    private val viewModel: BookViewModel,
    private val query: String,
    private val version: String,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(viewModel.fetchVersionQuery(query, version))
}
