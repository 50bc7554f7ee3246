package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the API client's cache keep an answer that carries no cache header for [MAX_AGE_SECONDS]
 * (a network interceptor: it sees the server's answer before the cache does).
 */
class RequestCacheInterceptor : ce.B_2 {
    override fun a(chain: he.f_2): ce.P_2 {
        val c = chain as Any as Interceptor.Chain
        val response: Response = c.proceed(c.request())
        if (response.header("Cache-Control") != null) return response as Any as ce.P_2
        return response.newBuilder().header("Cache-Control", "public, max-age=$MAX_AGE_SECONDS").build() as Any as ce.P_2
    }

    companion object {
        const val MAX_AGE_SECONDS = 60
    }
}
