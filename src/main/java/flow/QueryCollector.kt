package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Hands each query of the search field's flow to the screen's query job (kind 1, the Bible search
 * field); a newer query cancels the job still running for the one before.
 */
class QueryCollector(private val source: Flow<String>, private val job: suspend (String) -> Unit, private val kind: Int) {
    suspend fun collect() = source.collectLatest(job)
}

/** The coroutine that the search screen launches to run its query collector. */
class QueryCollectSuspend(private val collector: QueryCollector, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collector.collect()
}
