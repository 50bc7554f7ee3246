/*
 * Obtains a Retrofit Call from FetchHotwordsContinuation with the source and URL, executes it
 * synchronously on the IO dispatcher, and folds the response into a Result2, so nothing is thrown
 * to the caller.
 */
package app.http

import app.hotwords2.FetchHotwordsContinuation
import app.hotwords2.HotwordLocalSource
import app.result.ErrorModel
import app.result.ErrorResult
import app.result.HttpFailure
import app.result.OtherFailure
import app.result.Result2
import app.result.SuccessResult
import app.util2.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * GETs a URL (a tracking pixel) through the hot-word API: the body on a 2xx answer, else an
 * HttpFailure with the code.
 */
class HttpClient(private val source: HotwordLocalSource) : AppHelper<String, Result2<String>>() {
    override suspend fun handleRequest(request: String): Result2<String> = withContext(Dispatchers.IO) {
        try {
            @Suppress("UNCHECKED_CAST")
            val call = withContext(Dispatchers.IO, FetchHotwordsContinuation(null, source, request) as Any as suspend CoroutineScope.() -> Call<String>)
            val response = call.execute()
            // A successful response with no body yields an empty string rather than null.
            if (response.isSuccessful) SuccessResult(response.body() ?: "")
            else ErrorResult(HttpFailure(ErrorModel(response.errorBody()?.string(), response.message(), null, response.code())))
        } catch (e: Exception) {
            // Any exception, whether from building the call, executing it or reading the error
            // body, ends here as OtherFailure.
            ErrorResult(OtherFailure(ErrorModel(errorMessage = e.message, exception = e)))
        }
    }
}
