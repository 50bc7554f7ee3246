package app.bible.sync

import bookmarks.BookmarkEntity
import bookmarks.VerseEntity
import app.bible.media.BulkUseCaseParam
import logging.Logger2
import app.reader.ReaderRepository
import app.result.ErrorResult
import app.result.Result2
import app.result.SuccessResult
import app.survey.sync.RemoteApiHolder
import app.util2.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * For each requested chapter, downloads verses only when no usable local copy exists.
 */
class ChapterSyncUseCase(
	private val remoteRepository: RemoteApiHolder,
	private val repository: ReaderRepository) : AppHelper<BulkUseCaseParam, Result2<Unit>>() {
	
	
	companion object {
		/**
		 * Must produce the same "abbreviation:bookId:chapterId" layout as
		 * SaveChapterUseCase.buildChapterKey so both write and read the same rows; e.g. "KJV", 1,
		 * chapter 3 gives "KJV:1:3".
		 */
		fun buildReaderKey(param: BulkUseCaseParam, chapterId: Int): String {
			Logger2.log("readerId", param.toString())
			val abbreviation = param.abbreviation
			val bookId = param.bookId.toString()
			val chapterIdStr = chapterId.toString()
			return buildString(
				if (abbreviation != null) abbreviation.length + bookId.length + chapterIdStr.length + 2 else 0) {
				append(abbreviation).append(':').append(bookId).append(':').append(chapterIdStr)
			}
		}
	}
	
	override suspend fun handleRequest(input: BulkUseCaseParam) = withContext(Dispatchers.IO) {
		syncChapters(input)
	}
	
	/**
	 * Chapters are processed one after another; a failed download is not reported, so the result
	 * is always SuccessResult.
	 */
	private suspend fun syncChapters(
		param: BulkUseCaseParam): Result2<Unit> {
		/* Iterates through the list of chapter IDs to synchronize each chapter's verses. */
		param.chapterIds.forEach { chapterId ->
			when (val result = repository.getReaderItem(buildReaderKey(param, chapterId))) {
				/* If an error occurs, fetch the verses from the remote source. */
				is ErrorResult -> {
					fetchRemoteVerses(param, chapterId)
				}
				/* On success, check if the `Reader` object is null before fetching verses. */
				is SuccessResult -> {
					if (result.successVal == null) fetchRemoteVerses(param, chapterId)
					else syncIfEmpty(param, chapterId)
				}
			}
			
		}
		return SuccessResult(Unit)
	}
	
	/**
	 * A stored bookmark with no verses, or a failed verse lookup, still triggers a download.
	 */
	private suspend fun syncIfEmpty(param: BulkUseCaseParam, chapterId: Int) {
		when (val result = repository.getDrasatraByKey(buildReaderKey(param, chapterId))) {
			/* If an error occurs, fetch the verses from the remote source. */
			is ErrorResult -> {
				fetchRemoteVerses(param, chapterId)
			}
			/* On success, fetch the verses if the stored list is empty. */
			is SuccessResult -> {
				if (result.successVal.isEmpty()) fetchRemoteVerses(param, chapterId)
			}
		}
	}
	
	
	/**
	 * Fetches verses from the remote source and saves them in the local database.
	 *
	 * @param param         The parameters of the bulk use case.
	 * @param chapterId     The chapter ID.
	 */
	private suspend fun fetchRemoteVerses(
		param: BulkUseCaseParam,
		chapterId: Int,
	) {
		val queryParams = mapOf("bookId" to param.bookId.toString(), "chapterId" to chapterId.toString(),
		                        "versionId" to param.abbreviation)
		/*API Call*/
		when (val result = this.remoteRepository.getBookList(queryParams)) {
			is SuccessResult -> {
				val verseData = result.successVal
				// An empty or failed response leaves the database unchanged for that chapter.
				if (verseData.isNotEmpty()) {
					val bookMarkEntity = BookmarkEntity(buildReaderKey(param, chapterId), System.currentTimeMillis())
					/*VerseEntity*/
					val verseEntity: List<VerseEntity> =
						verseData.map { it.toEntity(buildReaderKey(param, chapterId)) }
					// Positions keep the server's verse order, starting at 0.
					verseEntity.forEachIndexed { index, verseEntity2 ->
						verseEntity2.index = index
					}
					// Saving Data into Database
					this.repository.saveReaderAndList(bookMarkEntity, verseEntity)
				}
			}
			else -> {
			}
		}
	}
}
