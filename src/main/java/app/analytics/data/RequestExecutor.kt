package app.analytics.data

import app.http.HttpClient
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * The hot-word SDK's plain HTTP client for tracking pixels, made on first use; at most
 * [maxRequests] requests run at once.
 */
class RequestExecutor(private val maxRequests: Int) {
    @JvmField
    val clientLazy: Lazy<HttpClient> = lazy {
        HttpClient(OkHttpClient.Builder().dispatcher(Dispatcher().also { it.maxRequests = maxRequests }).build())
    }
}
