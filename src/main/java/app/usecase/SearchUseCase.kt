/*
 * Handles each request by passing its params map to RemoteApiHolder's getCommentaryList and
 * mapping the reply. A success becomes a list of search verse models; an error's value is passed
 * on in a new ErrorResult.
 */
package app.usecase

import app.result.ErrorResult
import app.result.Failure
import app.result.Result2
import app.result.SuccessResult
import app.survey.sync.RemoteApiHolder
import app.ui.model.SearchVerseUIModel
import app.util2.AppHelper

/** Searches the Bible on the server ("query", "versionId") and gives the matching verses. */
class SearchUseCase(
    private val remoteRepository: RemoteApiHolder
) : AppHelper<Map<String, Any>, Result2<List<SearchVerseUIModel>>>() {

    suspend fun fetchVersion(params: Map<String, Any>): Result2<List<SearchVerseUIModel>> =
        when (val result = remoteRepository.getCommentaryList(params)) {
            is SuccessResult -> SuccessResult(result.successVal.map {
                // The verse id is turned into a string. Book, chapter, verse and text pass through
                // unchanged.
                SearchVerseUIModel(it.verseId.toString(), it.book, it.chapter, it.verse, it.text)
            })
            is ErrorResult -> ErrorResult(result.errorVal as Failure)
        }

    override suspend fun handleRequest(request: Map<String, Any>): Result2<List<SearchVerseUIModel>> =
        fetchVersion(request)
}
