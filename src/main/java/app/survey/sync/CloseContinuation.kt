/*
 * A suspend lambda that ignores its CoroutineScope and returns apiService.getVersions' result as
 * Any?.
 */
package app.survey.sync

import kotlinx.coroutines.CoroutineScope

class CloseContinuation(
    private val handler: BibleRemoteDataSource
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.apiService.getVersions()
    }
}
