/*
 * A suspend lambda that ignores its CoroutineScope and returns apiService.getNewTestamentBooks's
 * result for the stored map, typed as Any?.
 */
package app.survey.sync

import kotlinx.coroutines.CoroutineScope

class SyncContinuation(
    private val handler: BibleRemoteDataSource,
    private val testament: Map<String, Any>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.apiService.getNewTestamentBooks(testament)
    }
}
