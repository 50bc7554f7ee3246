/*
 * Fetches the narration audio file name for one Bible chapter from the remote source and wraps it
 * as a one-item list of BibleMusic. fetchAudioNarration turns the request into string query
 * parameters, calls the remote data source, and reports success only when a non-blank file name
 * came back. handleRequest is the untyped entry point that forwards to it.
 */
package app.bible.sync

import app.bible.media.AudioNarrationRequest
import app.bible.media.BibleMusic
import app.result.ErrorModel
import app.result.ErrorResult
import app.result.OtherFailure
import app.result.Result2
import app.result.SuccessResult
import app.survey.sync.BibleRemoteDataSource
import app.survey.sync.RemoteApiHolder
import app.util2.AppHelper
import com.welrovan.android.teltavo.data.models.AudioNarrationResponseModel

class AudioNarrationUseCase2(
    private val remoteApiHolder: RemoteApiHolder
) : AppHelper<Any?, Any?>() {

    suspend fun fetchAudioNarration(
        request: AudioNarrationRequest
    ): Result2<List<BibleMusic>> {

        val versionId = request.abbreviation
        val bookId    = request.bookId
        val bookName  = request.bookName
        val chapterId = request.chapterId

        val audioList = mutableListOf<BibleMusic>()

        // bookId and chapterId are sent as strings via toString, so bookId 3 and chapterId 12
        // become "3" and "12".
        val params = mapOf(
            "versionId" to versionId,
            "bookId" to bookId.toString(),
            "chapterId" to chapterId.toString()
        )

        // The holder must really be a BibleRemoteDataSource, or this cast throws
        // ClassCastException.
        when (val result = (remoteApiHolder as BibleRemoteDataSource).getAudioNarration(params)) {

            is SuccessResult -> {
                val response: AudioNarrationResponseModel?
                    = result.getOrNull()

                // A null response, a null file name or one made only of whitespace skips the add,
                // leaving the list empty.
                if (!response?.fileName.isNullOrBlank()) {

                    audioList.add(
                        BibleMusic(
                            versionId,
                            bookId,
                            bookName,
                            chapterId,
                            response?.fileName?:""
                        )
                    )
                }
            }

            is ErrorResult -> {
                // Nothing to add on error
            }
        }

        // The list holds at most one item. A remote error and a blank file name both end here as
        // the same OtherFailure with a null message, so callers cannot tell them apart.
        return if (audioList.isNotEmpty()) {
            SuccessResult(audioList)
        } else {
            ErrorResult(OtherFailure(ErrorModel(errorMessage = null)))
        }
    }

    override suspend fun handleRequest(request: Any?): Any {
        // A null or non-AudioNarrationRequest argument makes this cast throw.
        return fetchAudioNarration(request as AudioNarrationRequest)
    }

}
