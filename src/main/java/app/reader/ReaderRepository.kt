/*
 * Wraps five local stores behind suspend methods that each run one store call on Dispatchers.IO
 * and report the outcome as a Result2 value instead of throwing. Every method follows the same
 * path: the store call runs inside withContext, its return value (or Unit for writes) is wrapped
 * in SuccessResult, and any Exception is sorted by one ordered when into an ErrorResult holding a
 * failure subtype chosen by exception class. The methods share no state besides the
 * constructor-supplied stores and need no particular call order.
 */
package app.reader

import bookmarks.BookmarkEntity
import bookmarks.ListenDao
import bookmarks.VerseEntity
import devotional.DevotionalEntity as DrasatraEntity
import highlights.ArticleDao
import app.data.db.HighlightsDatabase
import app.data.db.HighlightsEntity
import app.database.ContinueListeningEntity
import app.database.ContinueListeningStore
import android.database.SQLException as DataException
import retrofit2.HttpException as ApiException
import app.reading.ContinueReadingDao
import app.reading.ContinueReadingEntity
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ReaderRepository(
    @JvmField val readerDao: ListenDao,
    @JvmField val highlightsDao: HighlightsDatabase,
    @JvmField val continueReadingDao: ContinueReadingDao,
    @JvmField val continueListeningDao: ContinueListeningStore,
    @JvmField val drasatraDao: ArticleDao
) {
    /**
     * Writes one highlight through highlightsDao.upsertHighlight and reports only whether the call
     * threw; the stored row is not read back, so the caller gets Unit on success.
     */
    suspend fun insertHighlight(highlight: HighlightsEntity): Result2<Unit> =
        try {
            // withContext suspends the caller until the store call finishes on an IO thread, so a
            // blocking database call never runs on the caller's thread; an exception thrown there
            // is rethrown here, inside the try.
            withContext(Dispatchers.IO) {
                highlightsDao.upsertHighlight(highlight)
            }
            // Reached only when the write returned without throwing; Unit is the payload because
            // the write reports no value.
            SuccessResult(Unit)
        } catch (ex: Exception) {
            // Branches are tested top to bottom and the first type match wins.
            // SocketTimeoutException and UnknownHostException are both subclasses of IOException,
            // so they must stay above the IOException branch; moved below it, a timeout would come
            // out as NetworkFailure instead of TimeoutFailure. Anything unmatched, such as an
            // IllegalStateException, falls to OtherFailure. The same ordering is repeated in every
            // method of this class.
            when (ex) {
                is ApiException -> {
                    // response() is nullable, hence the safe calls: with no response, errorCode is
                    // null, and because Kotlin's toString on a null receiver yields the text
                    // "null", errorBody becomes that four-letter string rather than null.
                    val httpData = ex.response()
                    // Only this branch fills errorCode and errorBody, and it passes no exception
                    // object, while every other branch stores ex. Example: an HttpException for a
                    // 404 response gives errorCode 404 plus the exception's localized message,
                    // wrapped as HttpFailure.
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    // The exception itself is kept alongside its message; localizedMessage is
                    // nullable, so errorMessage can be null when the exception carries no message.
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    // Raised when a host name cannot be resolved; it sits above the IOException
                    // branch for the ordering reason given earlier.
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    // Catches any IOException that is not one of the two subclasses matched above.
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    // android.database.SQLException is an unchecked RuntimeException, not an
                    // IOException, so its place relative to the network branches does not change
                    // which branch catches it; it always becomes DataFailure.
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    // Fallback for every other Exception type. Throwables that are not Exceptions,
                    // such as OutOfMemoryError, are not caught and propagate to the caller.
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Reads every highlight from highlightsDao, as a flow of the whole list. No emptiness check is
     * made, so whatever the store returns without throwing is reported as success.
     */
    suspend fun getReaderState(): Result2<Flow<List<HighlightsEntity>>> =
        try {
            // getAllHighlights only returns the flow; the try covers that call alone, so an
            // exception raised later while a collector reads the flow escapes this mapping and
            // reaches the collector instead.
            val readerState = withContext(Dispatchers.IO) {
                highlightsDao.getAllHighlights()
            }

            // The flow is returned uncollected, so the caller chooses the collecting scope and
            // dispatcher; the Dispatchers.IO switch above covers only obtaining the flow.
            SuccessResult(readerState)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Returns the continue-reading entries as a flow from continueReadingDao; as with
     * getReaderState, only obtaining the flow is guarded by the error mapping, not its later
     * emissions.
     */
    suspend fun getContinueReading(): Result2<Flow<List<ContinueReadingEntity>>> =
        try {
            val continueReading = withContext(Dispatchers.IO) {
                continueReadingDao.getContinueReading()
            }

            // continueReading is the flow object, not rows, so whether any entries exist is only
            // known once it is collected.
            SuccessResult(continueReading)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Unlike the flow readers, this returns a one-shot list from drasatraDao, so the whole read
     * runs inside the try and a failure during it is mapped to an ErrorResult.
     */
    suspend fun getAllDrasatra(): Result2<List<DrasatraEntity>> =
        try {
            val drasatra = withContext(Dispatchers.IO) {
                drasatraDao.getAllDrasatra()
            }

            // No emptiness check is made: an empty list from the store is reported as success.
            SuccessResult(drasatra)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Gives the continue-listening entries as a flow from continueListeningDao, obtained on
     * Dispatchers.IO and returned uncollected, with the same flow caveat as getReaderState.
     */
    suspend fun getContinueListening(): Result2<Flow<List<ContinueListeningEntity>>> =
        try {
            val continueListening = withContext(Dispatchers.IO) {
                continueListeningDao.getContinueListening()
            }

            SuccessResult(continueListening)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Passes book unchanged to highlightsDao.getHighlightsByChapter and returns the list it gives;
     * no range check is made here, so any Int reaches the store.
     */
    suspend fun getHighlightsByChapter(book: Int): Result2<List<HighlightsEntity>> =
        try {
            val highlights = withContext(Dispatchers.IO) {
                highlightsDao.getHighlightsByChapter(book)
            }

            // The list is read fully inside the try, so a query failure is mapped; an empty list
            // is still SuccessResult.
            SuccessResult(highlights)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Looks up one item by id through readerDao. The result type is nullable, and a null from the
     * store is wrapped as SuccessResult(null), so callers must test the value, not only the result
     * type.
     */
    suspend fun getReaderItem(id: String): Result2<BookmarkEntity?> =
        try {
            val readerItem = withContext(Dispatchers.IO) {
                readerDao.getReaderItem(id)
            }
            // Success here means only that the lookup did not throw, not that an item was found.
            SuccessResult(readerItem)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Fetches by key through readerDao, not drasatraDao, returning VerseEntity rows; the key
     * string is passed as given, with no trimming or empty check.
     */
    suspend fun getDrasatraByKey(key: String): Result2<List<VerseEntity>> =
        try {
            val drasatra = withContext(Dispatchers.IO) {
                readerDao.getDrasatraByKey(key)
            }

            // The returned list may be empty and is still wrapped as success.
            SuccessResult(drasatra)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Stores one continue-listening entry via insertContinueListening; how an entry that already
     * exists is handled is decided by the store, not by this method.
     */
    suspend fun saveContinueListening(continueListeningEntity: ContinueListeningEntity): Result2<Unit> =
        try {
            withContext(Dispatchers.IO) {
                continueListeningDao.insertContinueListening(continueListeningEntity)
            }

            // Unit is returned because the store call's result, if any, is not used.
            SuccessResult(Unit)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Same write path as saveContinueListening, run against
     * continueReadingDao.insertContinueReading.
     */
    suspend fun saveContinueReading(continueReadingEntity: ContinueReadingEntity): Result2<Unit> =
        try {
            withContext(Dispatchers.IO) {
                continueReadingDao.insertContinueReading(continueReadingEntity)
            }

            SuccessResult(Unit)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Hands the whole list to drasatraDao.insertAllDrasatra in one call; an empty list is passed
     * through rather than skipped.
     */
    suspend fun saveDrasatra(drasatra: List<DrasatraEntity>): Result2<Unit> =
        try {
            withContext(Dispatchers.IO) {
                drasatraDao.insertAllDrasatra(drasatra)
            }

            // One exception anywhere in the batch yields one ErrorResult for the whole list; no
            // count of written rows is reported.
            SuccessResult(Unit)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Calls highlightsDao.insertHighlight, while insertHighlight in this class calls
     * upsertHighlight, so the two methods reach different store calls.
     */
    suspend fun updateHighlight(highlight: HighlightsEntity): Result2<Unit> =
        try {
            withContext(Dispatchers.IO) {
                highlightsDao.insertHighlight(highlight)
            }
            // Reached only when the store call returned normally; no row is read back.
            SuccessResult(Unit)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }

    /**
     * Passes the bookmark entity and its verse list to readerDao.insertReaderAndList together in a
     * single call; any atomicity comes from that store call, and this method neither adds to it
     * nor splits it.
     */
    suspend fun saveReaderAndList(reader: BookmarkEntity, list: List<VerseEntity>): Result2<Unit> =
        try {
            withContext(Dispatchers.IO) {
                readerDao.insertReaderAndList(reader, list)
            }
            // Unit success means the single combined store call returned normally; a failure in
            // either part of it produces one ErrorResult.
            SuccessResult(Unit)
        } catch (ex: Exception) {
            when (ex) {
                is ApiException -> {
                    val httpData = ex.response()
                    val error = ErrorModel(
                        errorBody = httpData?.errorBody().toString(),
                        errorCode = httpData?.code(),
                        errorMessage = ex.localizedMessage
                    )
                    ErrorResult(HttpFailure(error))
                }
                is SocketTimeoutException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(TimeoutFailure(error))
                }
                is UnknownHostException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(UnknownHostFailure(error))
                }
                is IOException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(NetworkFailure(error))
                }
                is DataException -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(DataFailure(error))
                }
                else -> {
                    val error = ErrorModel(errorMessage = ex.localizedMessage, exception = ex)
                    ErrorResult(OtherFailure(error))
                }
            }
        }
}
