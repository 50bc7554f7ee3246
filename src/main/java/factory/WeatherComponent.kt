package factory

import android.app.Application
import app.weather.WeatherRepository
import app.weather2.DailyForecast
import app.weather2.WeatherProvider
import com.lorrovia.app.android.shared.utils.converter
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import weather.api.GeoCodeService
import weather.api.WeatherService
import java.io.File

/**
 * The weather part's objects for one host configuration: the HTTP client (with a 10 MB response
 * cache, so the Cache-Control of each request decides what may come from it, and the host's token
 * as bearer authorization), the weather server at weatherBaseUrl, the geocoding server at
 * cloudFunctionUrl and their data sources.
 */
class WeatherComponent(
    application: Application,
    val appScheme: String,
    authToken: String,
    weatherBaseUrl: String,
    cloudFunctionUrl: String,
) {
    private val client = OkHttpClient.Builder()
        .cache(Cache(File(application.cacheDir, "weather_http"), 10L * 1024 * 1024))
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $authToken").build())
        }
        .build()

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(converter()))
        .build()

    val weatherRepository = WeatherRepository(retrofit(weatherBaseUrl).create(WeatherService::class.java))
    val geoRepository = DailyForecast(retrofit(cloudFunctionUrl).create(GeoCodeService::class.java))
    val locationRepository = WeatherProvider()
}
