/*
 * Loads a pending cache off the caller's thread and enqueues it with a Callback bound to that
 * cache and the caller's continuation. Any exception thrown while loading or enqueueing is mapped
 * to a failure type, wrapped in an ErrorResult, and passed to the continuation. The type checks
 * run in a fixed order, and that order sets which failure a subclass gets.
 */
package app.network2

import app.result.DataFailure
import app.result.ErrorModel
import app.result.ErrorResult
import app.result.HttpFailure
import app.result.NetworkFailure
import app.result.OtherFailure
import app.result.TimeoutFailure
import app.result.UnknownHostFailure
import errors.ServiceException
import http.ApiException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class NetworkErrorLogger {

    /**
     * Failures from loading or enqueueing are caught below and never rethrown, so callers always
     * see this return normally; the continuation is resumed with the failure instead.
     */
    suspend fun logError(error: ShortcutCache, nextInterface: Continuation<*>) {
        try {
            // Loading runs on Dispatchers.IO, but enqueue runs back on the caller's context once
            // withContext returns.
            val errorJson = withContext(Dispatchers.IO) {                loadPendingCache(error)
            }
            errorJson.enqueue(Callback(error, nextInterface))
        } catch (error: Exception) {
            val failure = if (error is ApiException) {
                val response = error.response
                val errorBody = response?.errorBody

                // When errorBody is null, toString gives the text "null", so the model's errorBody
                // is never null here.
                val errorText = errorBody.toString()

                HttpFailure(ErrorModel(errorBody = errorText, errorMessage = error.localizedMessage,
                    errorCode = if (response != null) {
                        // errorCode stays null when the exception carries no response.
                        response.raw.code
                    } else null))

            } else if (error is SocketTimeoutException) {
                TimeoutFailure(ErrorModel(errorMessage = error.localizedMessage, exception = error))
            } else if (error is UnknownHostException) {
                UnknownHostFailure(ErrorModel(errorMessage = error.localizedMessage, exception = error))
            } else if (error is IOException) {
                NetworkFailure(ErrorModel(errorMessage = error.localizedMessage, exception = error))
            } else if (error is ServiceException) {
                DataFailure(ErrorModel(errorMessage = error.localizedMessage, exception = error))
            } else {
                OtherFailure(ErrorModel(errorMessage = error.localizedMessage, exception = error))
            }
            (nextInterface as Continuation<Any?>).resume(ErrorResult(failure))
        }
    }

}
