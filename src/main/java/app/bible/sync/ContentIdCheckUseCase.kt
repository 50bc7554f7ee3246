/*
 * Checks that the parameters carry a non-blank "id" and only then requests the chapter list from
 * the remote source. A missing, null or blank id, and a successful but empty response, both give
 * Result2.empty. A remote error and a non-empty success are passed back unchanged.
 */
package app.bible.sync

import app.result.ErrorResult
import app.result.Result2
import app.result.SuccessResult
import app.survey.sync.BibleRemoteDataSource
import app.survey.sync.RemoteApiHolder
import app.util2.AppHelper

class ContentIdCheckUseCase(
    private val remoteRepository: RemoteApiHolder
) : AppHelper<Any?, Any?>() {

    suspend fun checkAndFetch(params: Map<String, Any>): Result2<*> {
        // A value under "id" that is not a CharSequence, such as an Int, makes this cast throw
        // ClassCastException.
        val idString: CharSequence? = params["id"] as CharSequence?

        if (idString == null || idString.isBlank()) {
            return Result2.empty<Any?>()
        }

        // Call remote API
        return when (val remoteResult = (remoteRepository as BibleRemoteDataSource).getChapterList(params)) {
            is ErrorResult -> {
                // Remote fetch failed
                remoteResult
            }
            is SuccessResult -> {
                val response = remoteResult.successVal
                // Errors pass through unchanged. Only an empty success is turned into
                // Result2.empty<Any?>().
                if (response.isEmpty()) {
                    // No data from remote
                    Result2.empty<Any?>()
                } else {
                    // Return remote data
                    remoteResult
                }
            }
        }
    }

    override suspend fun handleRequest(request: Any?): Any {
        return checkAndFetch(request as Map<String, Any>)
    }
}
