/*
 * A suspend lambda that ignores its CoroutineScope and returns apiService.getChapter's result for
 * the stored map, typed as Any?.
 */
package app.survey.sync

import kotlinx.coroutines.CoroutineScope

class UpdateStateContinuation(
    private val handler: BibleRemoteDataSource,
    private val pageId: Map<String, Any>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return handler.apiService.getChapter(pageId)
    }
}
