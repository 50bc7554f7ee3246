package app.http

import app.result.ErrorModel
import app.result.ErrorResult
import app.result.HttpFailure
import app.result.OtherFailure
import app.result.Result2
import app.result.SuccessResult
import app.util2.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** GETs a URL (a tracking pixel): the body on a 2xx answer, else an HttpFailure with the code. */
class HttpClient(private val client: OkHttpClient) : AppHelper<String, Result2<String>>() {
    override suspend fun handleRequest(request: String): Result2<String> = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(request).build()).execute().use { response ->
                if (response.isSuccessful) SuccessResult(response.body?.string() ?: "")
                else ErrorResult(HttpFailure(ErrorModel(response.body?.string(), response.message, null, response.code)))
            }
        } catch (e: Exception) {
            ErrorResult(OtherFailure(ErrorModel(errorMessage = e.message, exception = e)))
        }
    }
}
