/*
 * A suspend lambda that ignores its CoroutineScope and returns apiService.getDevotionalList's
 * result, typed as Any?.
 */
package app.survey.sync

import kotlinx.coroutines.CoroutineScope

class ResetContinuation(
    private val handler: BibleRemoteDataSource
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.apiService.getDevotionalList()
    }
}
