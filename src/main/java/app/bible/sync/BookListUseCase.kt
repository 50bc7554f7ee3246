/*
 * Fetches two remote lists with the same parameters, topics first and then verses, and
 * concatenates them into one list of BookResponseModel. Both calls run in turn on the caller's
 * context, and only the merging moves to Dispatchers.Default. A failed call adds nothing, so one
 * non-empty success is enough for a SuccessResult. Only when both calls fail or return nothing is
 * an OtherFailure returned, carrying a new UnknownHostException. handleRequest casts the untyped
 * request to a parameter map and delegates.
 */
package app.bible.sync

import app.result.ErrorModel
import app.result.ErrorResult
import app.result.HttpFailure
import app.result.DataFailure
import app.result.NetworkFailure
import app.result.OtherFailure
import app.result.Result2
import app.result.SuccessResult
import app.result.TimeoutFailure
import app.result.UnknownHostFailure
import app.survey.sync.BibleRemoteDataSource
import app.survey.sync.RemoteApiHolder
import app.util2.AppHelper
import com.welrovan.android.teltavo.data.models.BookResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BookListUseCase(
    private val remoteRepository: RemoteApiHolder
) : AppHelper<Any?, Any?>() {

    suspend fun fetchBooks(params: Map<String, Any>): Result2<List<BookResponseModel>> {
        // Topics come before verses in the output: 2 topics and 3 verses give 5 items, with the
        // topics at indices 0 and 1.
        val combinedList = ArrayList<BookResponseModel>()

        // Both fetches finish before any merging starts. Both casts require the holder to be a
        // BibleRemoteDataSource.
        val result1 = (remoteRepository as BibleRemoteDataSource).getTopicList(params)
        val result2 = (remoteRepository as BibleRemoteDataSource).getVerseList(params)

        return withContext(Dispatchers.Default) {
            when (result1) {
                is ErrorResult -> {}
                is SuccessResult -> {
                    // If getOrNull yields null, nothing is added, the same as for an ErrorResult.
                    result1.getOrNull()?.let { list ->
                        list.forEach { combinedList.add(it) }
                    }
                }
            }

            when (result2) {
                is ErrorResult -> {}
                is SuccessResult -> {
                    result2.getOrNull()?.let { list ->
                        list.forEach { combinedList.add(it) }
                    }
                }
            }

            // An empty list here means neither call contributed an item. The failure then always
            // carries a new UnknownHostException with a null message, whatever the actual cause
            // was.
            if (combinedList.isEmpty()) {
                ErrorResult(OtherFailure(ErrorModel(errorMessage = null, exception = UnknownHostException())))
            } else {
                try {
                    // toList returns a new read-only List, so the returned value does not share
                    // the mutable ArrayList being filled above.
                    val mergedEntities = withContext(Dispatchers.IO) {
                        combinedList.toList()
                    }

                    SuccessResult(mergedEntities)
                } catch (e: Exception) {
                    // Exceptions are matched by type with the most specific first.
                    // SocketTimeoutException and UnknownHostException both extend IOException, so
                    // they must be checked before it to keep their own failure kinds. Anything
                    // unmatched becomes OtherFailure.
                    when (e) {
                        is retrofit2.HttpException -> {
                            val response = e.response()
                            // If response is null, errorCode is null and errorBody is the text
                            // "null", because toString is called on a null String?.
                            val apiErrorModel = ErrorModel(
                                errorBody = response?.message().toString(),
                                errorMessage = e.localizedMessage,
                                errorCode = response?.raw()?.code
                            )
                            ErrorResult(HttpFailure(apiErrorModel))
                        }

                        is SocketTimeoutException -> {
                            val apiErrorModel = ErrorModel(
                                errorMessage = e.localizedMessage,
                                exception = e
                            )
                            ErrorResult(TimeoutFailure(apiErrorModel))
                        }

                        is UnknownHostException -> {
                            val apiErrorModel = ErrorModel(
                                errorMessage = e.localizedMessage,
                                exception = e
                            )
                            ErrorResult(UnknownHostFailure(apiErrorModel))
                        }

                        is IOException -> {
                            val apiErrorModel = ErrorModel(
                                errorMessage = e.localizedMessage,
                                exception = e
                            )
                            ErrorResult(NetworkFailure(apiErrorModel))
                        }

                        is com.squareup.moshi.JsonDataException -> {
                            val apiErrorModel = ErrorModel(
                                errorMessage = e.localizedMessage,
                                exception = e
                            )
                            ErrorResult(DataFailure(apiErrorModel))
                        }

                        else -> ErrorResult(
                            OtherFailure(
                                ErrorModel(
                                    errorMessage = e.localizedMessage,
                                    exception = e
                                )
                            )
                        )
                    }
                }
            }
        }
    }


    override suspend fun handleRequest(request: Any?): Any? {
        // The cast checks only that the request is a Map, since generic type arguments are erased
        // at runtime. A null or non-Map request throws.
        return fetchBooks(request as Map<String, Any>)
    }

}
