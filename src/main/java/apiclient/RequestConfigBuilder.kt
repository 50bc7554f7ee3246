package apiclient

import interceptors.RequestCacheInterceptor

/**
 * How the hot-word API client is built: its response cache, interceptors (in order), the cache
 * interceptor, and its time limits in seconds (cacheSize is hotword_api_response_wait_time: the
 * longest a whole call may take).
 */
class RequestConfigBuilder {
    @JvmField var cache: okhttp3.Cache? = null
    @JvmField var interceptors: List<okhttp3.Interceptor> = emptyList()
    @JvmField var requestCacheInterceptor: RequestCacheInterceptor? = null
    @JvmField var enabled: Boolean = false
    @JvmField var cacheSize: Long = 0L
    @JvmField var connectTimeoutSeconds: Long = 0L
    @JvmField var readTimeoutSeconds: Long = 0L
}
