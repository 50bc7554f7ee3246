/*
 * Seeds the local reader store with one bundled chapter, read from an asset JSON file that
 * SearchUtils.isSpanish() chooses. execute runs saveChapter on the IO dispatcher and turns any
 * thrown exception into an ErrorResult that carries a matching failure type. saveChapter builds a
 * key from ReaderPreferences.value and maps each verse to an entity under that key. It then
 * numbers the verses and saves the bookmark and verse list together in one repository call.
 */
package app.bible.sync

import android.app.Application
import app.bible.assets.AssetReader
import bookmarks.BookmarkEntity
import bookmarks.VerseEntity
import app.bible.prefs.ReaderPreferences
import android.database.SQLException as DatabaseException
import logging.Logger2
import app.reader.ReaderRepository
import app.result.DataFailure
import app.result.ErrorModel
import app.result.ErrorResult
import app.result.HttpFailure
import app.result.NetworkFailure
import app.result.OtherFailure
import app.result.Result2
import app.result.SuccessResult
import app.result.TimeoutFailure
import app.result.UnknownHostFailure
import app.search3.SearchUtils
import app.util2.AppHelper
import com.welrovan.android.teltavo.data.models.VerseResponseModel
import com.welrovan.android.teltavo.domain.preferences.ReaderPrefModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException as t_2
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SaveChapterUseCase(private val application: Application, val repository: ReaderRepository):
	AppHelper<Unit, Result2<Unit>>() {
	
	companion object {
		/**
		 * Joins abbreviation, bookId and chapterId with colons, so abbreviation "ABC" with book 1
		 * and chapter 1 gives "ABC:1:1". The capacity hint adds 2 for the two separators, which is
		 * 7 here.
		 */
		fun buildChapterKey(prefModel: ReaderPrefModel): String {
			val abbreviation = prefModel.abbreviation
			val bookId = prefModel.bookId.toString()
			val chapterId = prefModel.chapterId.toString()
			return buildString(
				if (abbreviation != null) abbreviation.length + bookId.length + chapterId.length + 2 else 0) {
				append(abbreviation).append(':').append(bookId).append(':').append(chapterId)
			}
		}
	}
	
	override suspend fun handleRequest(input: Unit): Result2<Unit> = execute()
	
	suspend fun execute(): Result2<Unit> {
		Logger2.log("##SaveChapter##", "run")
		try {
			withContext(Dispatchers.IO) {
				saveChapter()
			}
			return SuccessResult(Unit)
		} catch (ex: Exception) {
			// SocketTimeoutException and UnknownHostException are subclasses of IOException, so
			// their branches must stay above the IOException branch; otherwise they would be
			// reported as NetworkFailure.
			return when (ex) {
				/* --- API Exceptions --*/
				is t_2 -> ErrorResult(
					HttpFailure(
						ErrorModel(
							errorBody = ex.response()?.errorBody()?.string().toString(),
							errorMessage = ex.localizedMessage,
							errorCode = ex.response()?.code()
						)
					)
				)
				is SocketTimeoutException -> ErrorResult(
					TimeoutFailure(
						ErrorModel(
							errorMessage = ex.localizedMessage,
							exception = ex
						)
					)
				)
				is UnknownHostException -> ErrorResult(
					UnknownHostFailure(
						ErrorModel(
							errorMessage = ex.localizedMessage,
							exception = ex
						)
					)
				)
				is IOException -> ErrorResult(
					NetworkFailure(
						ErrorModel(
							errorMessage = ex.localizedMessage,
							exception = ex
						)
					)
				)
				/* --- Database Exception --*/
				is DatabaseException -> ErrorResult(
					DataFailure(
						ErrorModel(
							errorMessage = ex.localizedMessage,
							exception = ex
						)
					)
				)
				else -> ErrorResult(OtherFailure(ErrorModel(errorMessage = ex.localizedMessage, exception = ex)))
				
			}
		}
	}
	
	private suspend fun saveChapter() {
		val responseData: List<VerseResponseModel>? =
			if (SearchUtils.isSpanish()) AssetReader.readAssetContent(application, "response_rv1909_1_1.json")
			else AssetReader.readAssetContent(application, "response_kjv_1_1_verses.json")
		val preferenceModel = ReaderPreferences.value
		/*Reader*/
		val bookMarkEntity = BookmarkEntity(buildChapterKey(preferenceModel), System.currentTimeMillis())
		/*VerseEntity*/
		val verseEntity: List<VerseEntity>? =
			responseData?.map { it.toEntity(buildChapterKey(ReaderPreferences.value)) }
		// Indexes follow each verse's position in the asset list and start at 0, so the third
		// verse gets index 2.
		verseEntity?.forEachIndexed { index, verseEntity2 ->
			verseEntity2.index = index
		}
		// A null asset result or an empty list saves nothing, but execute still returns
		// SuccessResult because no exception is thrown.
		if (!verseEntity.isNullOrEmpty()) {
			repository.saveReaderAndList(bookMarkEntity, verseEntity)
		}
		Logger2.log("##SaveChapter##", "verseEntity count -> ${verseEntity?.size}")
	}
}
