/*
 * A suspend lambda that ignores its CoroutineScope and returns apiService.getDevotionalContent's
 * result for the stored map, typed as Any?.
 */
package app.survey.sync

import kotlinx.coroutines.CoroutineScope

class ClearCacheContinuation(
    private val handler: BibleRemoteDataSource,
    private val id: Map<String, Any>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.apiService.getDevotionalContent(id)
    }
}
