/*
 * A suspend lambda that ignores its CoroutineScope and returns apiService.getVerseCount's result
 * for the stored map, typed as Any?.
 */
package app.survey.sync

import kotlinx.coroutines.CoroutineScope

class PollContinuation(
    private val handler: BibleRemoteDataSource,
    private val reference: Map<String, Any>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.apiService.getVerseCount(reference)
    }
}
