/*
 * A suspend lambda that ignores its CoroutineScope and returns apiService.searchVerses' result for
 * the stored query map, typed as Any?.
 */
package app.survey.sync

import kotlinx.coroutines.CoroutineScope

class SubmitContinuation(
    private val handler: BibleRemoteDataSource,
    private val query: Map<String, Any>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.apiService.searchVerses(query)
    }
}
