package apiclient

import com.google.gson.Gson
import com.lorrovia.app.android.shared.utils.getMoshi
import netconfig.ConverterType
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Makes a Retrofit client of [service] at [baseUrl] over an OkHttp client built from [config]
 * (cache only when enabled). Bodies are read as JSON with Gson, or with Moshi when [converterType] is
 * MOSHI; with [plainText] a String body is read as it is. [defaults] is the Kotlin default mask its
 * Java callers pass.
 */
class RemoteConfigClient<T>(
    private val baseUrl: String,
    private val service: Class<T>,
    private val config: RequestConfigBuilder,
    private val plainText: Boolean,
    private val converterType: ConverterType? = null,
    defaults: Int = 0
) {
    fun create(): T {
        val client = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(config.readTimeoutSeconds, TimeUnit.SECONDS)
            .callTimeout(config.cacheSize, TimeUnit.SECONDS)
        if (config.enabled) {
            config.cache?.let { client.cache(it as Any as Cache) }
            config.requestCacheInterceptor?.let { client.addNetworkInterceptor(it as Any as Interceptor) }
        }
        config.interceptors.forEach { client.addInterceptor(it as Any as Interceptor) }
        val retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client.build())
        if (plainText) retrofit.addConverterFactory(ScalarsConverterFactory.create())
        if (converterType == ConverterType.MOSHI) retrofit.addConverterFactory(MoshiConverterFactory.create(getMoshi()))
        else retrofit.addConverterFactory(GsonConverterFactory.create(Gson()))
        return retrofit.build().create(service)
    }
}
