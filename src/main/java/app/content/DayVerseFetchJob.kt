/*
 * Fetches one day verse through DayVerseApi for a fixed query and returns the outcome as a Result2
 * instead of throwing. The call runs on the IO dispatcher. A successful response with a body is
 * copied into a DayVerse, while an unsuccessful response or a missing body becomes an
 * OtherFailure. Thrown exceptions are sorted by type into HttpFailure, TimeoutFailure,
 * UnknownHostFailure, NetworkFailure, DataFailure or OtherFailure, each wrapping an ErrorModel.
 */
package app.content

import com.squareup.moshi.JsonDataException
import app.content.DayVerseApi
import pa.DayVerse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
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
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Holds only the API and the query string and keeps no state between calls, so each call to fetch
 * sends a new request.
 */
class DayVerseFetchJob(private val api: DayVerseApi, private val query: String) {

    suspend fun fetch(): Result2<DayVerse> {
        return try {

            // withContext runs the call on the IO pool and resumes the calling coroutine with the
            // response, so fetch can be called from the main dispatcher.
            val apiResponse = withContext(Dispatchers.IO) {
                api.fetch(
                    query
                )
            }

            val verse = apiResponse.body()

            // Both checks are needed. An error status, or a successful status with an empty body,
            // falls through to the generic OtherFailure branch below.
            if (apiResponse.isSuccessful && verse != null) {
                // Missing fields of the API model become empty strings
                val dayVerse = DayVerse(
                    verse.title ?: "",
                    verse.bookId ?: "",
                    verse.bookName ?: "",
                    verse.chapter ?: "",
                    verse.verse ?: ""
                )
                SuccessResult(dayVerse)
            } else {
                ErrorResult(OtherFailure(ErrorModel(errorMessage = "Api is not success...")))
            }
        } catch (exp: Exception) {
            // Branch order matters here. SocketTimeoutException and UnknownHostException are both
            // IOExceptions, so they must be tested before the IOException branch, or they would be
            // reported as a plain NetworkFailure.
            when (exp) {

                is HttpException -> ErrorResult(
                    HttpFailure(
                        ErrorModel(
                            errorCode = exp.response()?.code(),
                            errorBody = exp.response()?.errorBody()?.string().toString(),
                            errorMessage = exp.localizedMessage,
                        )
                    )
                )

                is SocketTimeoutException -> ErrorResult(
                    TimeoutFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

                is UnknownHostException -> ErrorResult(
                    UnknownHostFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

                is IOException -> ErrorResult(
                    NetworkFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

                is JsonDataException -> ErrorResult(
                    DataFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

                else -> ErrorResult(
                    OtherFailure(
                        ErrorModel(
                            errorMessage = exp.localizedMessage,
                            exception = exp
                        )
                    )
                )

            }
        }
    }
}
