package app.network2

import errors.ServiceException
import http.ApiException
import kotlin.coroutines.Continuation
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class NetworkErrorLogger {

    /**
     * Failures from loading or enqueueing are caught below and never rethrown, so callers always
     * see this return normally.
     */
    suspend fun logError(error: ShortcutCache, nextInterface: Continuation<*>) {
        try {
            // Only loadPendingCache runs on the IO dispatcher; the enqueue on the next line runs
            // back on the caller's context.
            val errorJson = withContext(Dispatchers.IO) {                loadPendingCache(error)
            }
            errorJson.enqueue(Callback(error, nextInterface))
        } catch (error: Exception) {
            if (error is ApiException) {
                val response = error.response
                val errorBody = response?.errorBody

                val errorText = errorBody.toString()

                error.localizedMessage

                if (response != null) {
                    response.raw.code
                }

            } else if (error is SocketTimeoutException) {
                error.localizedMessage
            } else if (error is UnknownHostException) {
                error.localizedMessage
            } else if (error is IOException) {
                // Reached only for IOExceptions other than timeouts and unknown hosts, because
                // those subclasses are tested first.
                error.localizedMessage
            } else if (error is ServiceException) {
                error.localizedMessage
            } else {
                error.localizedMessage
            }
        }
    }

}
