/*
 * A suspend lambda that ignores its CoroutineScope and returns apiService.getOldTestamentBooks's
 * result for the stored map, typed as Any?.
 */
package app.survey.sync

import kotlinx.coroutines.CoroutineScope

class RefreshContinuation(
    private val handler: BibleRemoteDataSource,
    private val type: Map<String, Any>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.apiService.getOldTestamentBooks(type)
    }
}
