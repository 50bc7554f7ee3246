/*
 * Reads Bible books, chapter and verse counts, and version names from the remote BibleApi, and
 * falls back to JSON bundled in the app's assets when the books or versions request fails. Book
 * and version lookups fill in-memory maps after a successful fetch, so later lookups with a known
 * key skip the network. Failures are turned into Result2 error values rather than thrown, except
 * for coroutine cancellation, which is rethrown.
 */
package app.bible.data

import android.app.Application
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
import assets.AssetsJsonReader
import bible.api.BibleApi
import com.welrovan.android.teltavo.data.models.BookResponseModel
import com.welrovan.android.teltavo.data.models.VersionsResponseModel
import com.squareup.moshi.JsonDataException as ApiException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class BibleRepository(
    private val appContext: Application, private val dataSource: BibleApi
) : BibleDataSource {

    /**
     * Book cache keyed by bookIndex; stays null until getBookName gets a successful response, and
     * each later successful fetch replaces it.
     */
    @JvmField var bookNames: Map<Int, BookResponseModel>? = null
    /**
     * Version cache keyed by the lowercased abbreviation, filled only by getVersion after a
     * successful fetch.
     */
    private var versionsByAbbreviation: Map<String, VersionsResponseModel>? = null

    /**
     * Never returns null: a failed request falls back to the asset books, and a missing or
     * unreadable asset gives an empty list.
     */
    override suspend fun getBooks(): List<BookResponseModel> {
        val result = apiCall(
            errorDoOn = { },
            success = {
                withContext(Dispatchers.IO) {
                    dataSource.getBooks(emptyMap())
                }
            })

        if (result is SuccessResult) {
            return result.successVal
        }
        // Fall back to the books bundled in the assets
        return AssetsJsonReader.getBooks(appContext)?.books
            ?: emptyList()
    }


    override suspend fun getBookName(bookIndex: Int): String? {
        val books = bookNames
        // A cached map that lacks this index does not end the lookup; the code goes on to fetch
        // the whole list again.
        if (books != null && books.containsKey(bookIndex)) {
            return books.getValue(bookIndex).bookName
        }
        // Wraps the request itself, mapping each exception type to a failure subtype, instead of
        // going through apiCall.
        val result: Result2<List<BookResponseModel>> = try {
            SuccessResult(withContext(Dispatchers.IO) {
                dataSource.getBooks(emptyMap())
            })
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without this branch the generic
            // Exception catch would turn a cancel into an OtherFailure.
            throw e
        } catch (e: Exception) {
            // Branch order matters: SocketTimeoutException and UnknownHostException are both
            // IOExceptions, so they must be tested before the IOException branch or they would be
            // reported as NetworkFailure.
            when (e) {
                is HttpException -> {
                    val response = e.response()
                    ErrorResult(
                        HttpFailure(
                            ErrorModel(
                                errorBody = response?.errorBody()?.string().toString(),
                                errorMessage = e.localizedMessage,
                                errorCode = response?.code()
                            )
                        )
                    )
                }
                is SocketTimeoutException -> ErrorResult(
                    TimeoutFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
                is UnknownHostException -> ErrorResult(
                    UnknownHostFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
                is IOException -> ErrorResult(
                    NetworkFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
                is ApiException -> ErrorResult(
                    DataFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
                else -> ErrorResult(
                    OtherFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
            }
        }

        if (result is SuccessResult) {
            return withContext(Dispatchers.IO) {
                // If two books share a bookIndex, associateBy keeps the last one.
                val booksMap = result.successVal.associateBy { it.bookIndex }
                bookNames = booksMap
                // Yields null when the fetched list has no such index, whereas the asset path
                // below yields an empty string in that case.
                booksMap[bookIndex]?.bookName
            }
        }
        // Fall back to the books bundled in the assets
        return AssetsJsonReader.getBooks(appContext)?.books
            ?.firstOrNull { it.bookIndex == bookIndex }
            ?.bookName ?: ""
    }


    override suspend fun getChapterCount(bookIndex: Int): Int? {
        val result = apiCall(
            errorDoOn = { },
            success = {
                dataSource.getChapterCount(mapOf("bookId" to bookIndex))
            })

        // Any non-success result becomes 0, so callers cannot tell a failed request from a book
        // with no chapters.
        return if (result is SuccessResult) result.successVal.chapterCount else 0
    }


    override suspend fun getVerseCount(bookIndex: Int, chapterIndex: Int): Int? {

        val result = apiCall(
            errorDoOn = { },
            success = {
                dataSource.getVerseCount(
                    mapOf("bookId" to bookIndex,
                    "chapterId" to chapterIndex.toString())
                )
            })

        // Sends bookId as an Int but chapterId as a String; a failed request returns 0, as in
        // getChapterCount.
        return if (result is SuccessResult) result.successVal.verseCount else 0
    }


    override suspend fun getVersion(versionId: String): String? {
        val versions = versionsByAbbreviation
        // Keys are lowercased abbreviations, so versionId must already be lowercase to match; an
        // abbreviation "ABC" is stored as "abc", and only "abc" finds it.
        if (versions != null && versions.containsKey(versionId)) {
            return versions.getValue(versionId).version
        }
        // Same exception mapping and cancellation rethrow as getBookName, applied to the versions
        // request.
        val result: Result2<List<VersionsResponseModel>> = try {
            SuccessResult(withContext(Dispatchers.IO) {
                dataSource.getVersions()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    val response = e.response()
                    ErrorResult(
                        HttpFailure(
                            ErrorModel(
                                errorBody = response?.errorBody()?.string().toString(),
                                errorMessage = e.localizedMessage,
                                errorCode = response?.code()
                            )
                        )
                    )
                }
                is SocketTimeoutException -> ErrorResult(
                    TimeoutFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
                is UnknownHostException -> ErrorResult(
                    UnknownHostFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
                is IOException -> ErrorResult(
                    NetworkFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
                is ApiException -> ErrorResult(
                    DataFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
                else -> ErrorResult(
                    OtherFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
                )
            }
        }

        if (result is SuccessResult) {
            val versionsList = result.successVal
            // Replaces the whole cache on each successful fetch; the asset fallback below does not
            // fill it.
            versionsByAbbreviation = versionsList.associateBy { it.abbreviation.lowercase() }
            // Returns an empty string, not null, when no version in the fetched list has this
            // abbreviation.
            return versionsList.firstOrNull { it.abbreviation.lowercase() == versionId }
                ?.version ?: ""
        }
        // Fall back to the versions bundled in the assets
        return AssetsJsonReader.getVersions(appContext)?.versions
            ?.firstOrNull { it.abbreviation.lowercase() == versionId }
            ?.version ?: ""
    }
}
