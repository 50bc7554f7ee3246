package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The Bible API client's interceptor: asks the server for JSON, the form its Moshi converter reads,
 * and sends the request on.
 */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("Accept", "application/json").build()
        return chain.proceed(request)
    }
}
