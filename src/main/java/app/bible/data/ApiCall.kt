package app.bible.data

import app.result.DataFailure
import app.result.ErrorModel
import app.result.ErrorResult
import app.result.Failure
import app.result.HttpFailure
import app.result.NetworkFailure
import app.result.OtherFailure
import app.result.Result2
import app.result.SuccessResult
import app.result.TimeoutFailure
import app.result.UnknownHostFailure
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs one server call: its value comes back as a SuccessResult; what it throws comes back as an
 * ErrorResult, after errorDoOn has seen the failure. The failure kinds are those of the other
 * data sources (timeout and unknown host are tested before other IO errors).
 */
suspend fun <T> apiCall(errorDoOn: (Failure) -> Unit, success: suspend () -> T): Result2<T> {
    val failure: Failure = try {
        return SuccessResult(success())
    } catch (e: Exception) {
        when (e) {
            is CancellationException -> throw e
            is HttpException -> HttpFailure(
                ErrorModel(
                    errorBody = e.response()?.errorBody()?.string().toString(),
                    errorMessage = e.localizedMessage,
                    errorCode = e.response()?.code()
                )
            )
            is SocketTimeoutException -> TimeoutFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
            is UnknownHostException -> UnknownHostFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
            is IOException -> NetworkFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
            is JsonDataException -> DataFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
            else -> OtherFailure(ErrorModel(errorMessage = e.localizedMessage, exception = e))
        }
    }
    errorDoOn(failure)
    return ErrorResult(failure)
}
