package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the API client's cache keep an answer that carries no cache header for [MAX_AGE_SECONDS]
 * (a network interceptor: it sees the server's answer before the cache does).
 */
class RequestCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        if (response.header("Cache-Control") != null) return response
        return response.newBuilder().header("Cache-Control", "public, max-age=$MAX_AGE_SECONDS").build()
    }

    companion object {
        const val MAX_AGE_SECONDS = 60
    }
}
