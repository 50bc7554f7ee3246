/*
 * Fetches audio narration file names chapter by chapter through the remote API holder and collects
 * them as BibleMusic entries. handleRequest hands the input straight to fetchNarrations. That
 * method calls getAudioNarration once for each chapter id, in list order. A failed call, or a
 * result with a null or blank file name, is skipped without stopping the loop.
 */
package app.bible.sync

import app.bible.media.BibleMusic
import app.bible.media.BulkUseCaseParam
import app.result.ErrorModel
import app.result.ErrorResult
import app.result.OtherFailure
import app.result.Result2
import app.result.SuccessResult
import app.survey.sync.RemoteApiHolder
import app.util2.AppHelper

class AudioNarrationUseCase(private val remoteRepository: RemoteApiHolder) :
	AppHelper<BulkUseCaseParam, Result2<List<BibleMusic>>>() {
	
	override suspend fun handleRequest(input: BulkUseCaseParam) = fetchNarrations(input)
	
	suspend fun fetchNarrations(param: BulkUseCaseParam): Result2<List<BibleMusic>> {
		val versionId = param.abbreviation
		val bookId = param.bookId
		val bookName = param.bookName
		val audioList = mutableListOf<BibleMusic>()
		param.chapterIds.forEach { chapterId ->
			val queryParams = mapOf("versionId" to versionId, "bookId" to bookId.toString(),
			                        "chapterId" to chapterId.toString())
			when (val result = this.remoteRepository.getAudioNarration(queryParams)) {
				/* On success, keep the narration if it has a file name. */
				is SuccessResult -> {
					val model = result.getOrNull()
					if (model != null && !model.fileName.isNullOrBlank()) {
						audioList.add(BibleMusic(versionId, bookId, bookName, chapterId, model.fileName))
					}
				}
				else -> {
				}
			}
		}
		// One chapter with a file name is enough for a SuccessResult. An OtherFailure with a null
		// message comes back only when no chapter produced a file name, which includes an empty
		// chapterIds list.
		return if (audioList.isEmpty()) ErrorResult(OtherFailure(ErrorModel(errorMessage = null)))
		else SuccessResult(audioList)
	}
}
