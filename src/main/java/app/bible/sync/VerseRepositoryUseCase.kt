/*
 * Loads the verses of one chapter cache-first, using a reader record keyed by version, book and
 * chapter to decide between a local read and a remote fetch. Remote results are turned into
 * entities, numbered by position and saved together with a timestamped reader record, then
 * returned as UI models. A local read that fails or comes back empty falls back to the remote
 * fetch. A remote failure or empty response yields Result2.empty. handleRequest runs the whole
 * chain on Dispatchers.IO.
 */
package app.bible.sync

import bookmarks.BookmarkEntity
import logging.Logger2
import app.reader.ReaderRepository
import app.result.ErrorResult
import app.result.Result2
import app.result.SuccessResult
import app.survey.sync.BibleRemoteDataSource
import app.survey.sync.RemoteApiHolder
import app.ui.model.VerseUIModel
import app.util2.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerseRepositoryUseCase(
    private val remoteRepository: RemoteApiHolder,
    private val verseRepository: ReaderRepository
) : AppHelper<Any?, Any?>() {

    suspend fun loadVerses(params: Map<String, Any>): Result2<List<VerseUIModel>> {
        // The key is used here only to look up the reader record. getLocalVerses and
        // fetchRemoteVerses each rebuild it from the same params.
        val readerId = buildCacheKey(params)

        // A cache hit requires a SuccessResult with a non-null value. Every other outcome goes
        // straight to the remote fetch.
        return when (val cacheResult = verseRepository.getReaderItem(readerId)) {

            is ErrorResult -> {
                // Cache miss or error → fetch from remote
                fetchRemoteVerses(params)
            }

            is SuccessResult -> {
                val cachedData = cacheResult.successVal
                if (cachedData == null) {
                    // No cached data → fetch from remote
                    fetchRemoteVerses(params)
                } else {
                    // Cached data exists → fetch from DB
                    getLocalVerses(params)
                }
            }
        }
    }

    private fun buildCacheKey(params: Map<String, Any>): String {
        Logger2.log("readerId",params.toString())
        val versionId = params["versionId"].toString()
        // bookId and chapterId go through toInt, so "03" becomes 3 and the key reads "abc:3:12". A
        // missing or non-numeric value throws NumberFormatException, since a null lookup becomes
        // the text "null".
        val bookId = params["bookId"].toString().toInt()
        val chapterId = params["chapterId"].toString().toInt()
        return "$versionId:$bookId:$chapterId"
    }

    private suspend fun getLocalVerses(params: Map<String, Any>): Result2<List<VerseUIModel>> {
        val readerId = buildCacheKey(params)

        return when (val result = verseRepository.getDrasatraByKey(readerId)) {
            is ErrorResult -> {
                // Local read failed → fall back to remote
                fetchRemoteVerses(params)
            }
            is SuccessResult -> {
                // A present reader record with no stored verses is treated like a miss and
                // refetched.
                val entities = result.successVal
                if (entities.isEmpty()) {
                    // Cached empty → fetch remote
                    fetchRemoteVerses(params)
                } else {
                    // Map VerseEntity to VerseUIModel
                    val uiModels = entities.map { entity ->
                        VerseUIModel(
                            entity.verseRefId,
                            entity.text,
                            "",
                            entity.book.toString(),
                            entity.chapter,
                            entity.verseNum.toString(),
                            entity.index,
                            false, "#FCE4DB", null, null, null,
                            "", null, 0
                        )
                    }
                    SuccessResult(uiModels)
                }
            }
        }
    }

    private suspend fun fetchRemoteVerses(params: Map<String, Any>): Result2<List<VerseUIModel>> {
        return when (val remoteResult = (remoteRepository as BibleRemoteDataSource).getBookList(params)) {
            is ErrorResult -> {
                // Remote fetch failed
                Result2.empty()
            }

            is SuccessResult -> {
                val remoteData = remoteResult.successVal
                if (remoteData.isEmpty()) {
                    // Remote returned empty data
                    Result2.empty()
                } else {
                    val readerId = buildCacheKey(params)

                    // Convert remote data to entities and save to cache
                    val readerItem = BookmarkEntity(
                        readerId = readerId,
                        timestamp = System.currentTimeMillis()
                    )
                    // Each entity gets the same key as the reader record, which is the key
                    // getDrasatraByKey later reads them by.
                    val verseEntities = remoteData.map { it.toEntity(buildCacheKey(params)) }
                    // The index is overwritten with the list position, 0 for the first remote
                    // item, so the stored order matches the remote order.
                    verseEntities.forEachIndexed { index, entity -> entity.index = index }
                    // The save comes before the return, so the next load for this key finds the
                    // reader record and reads locally.
                    verseRepository.saveReaderAndList(readerItem, verseEntities)

                    // The returned models are mapped from the remote data, not read back from the
                    // saved entities.
                    val domainData = remoteData.map { it.toDomain() }
                    SuccessResult(domainData)
                }
            }
        }
    }

    override suspend fun handleRequest(request: Any?): Any? {
        // The cache lookup, the local read and any remote fetch and save all run inside this
        // Dispatchers.IO context.
        return withContext(Dispatchers.IO) {
            loadVerses(request as Map<String, Any>)
        }
    }
}
