package factory

import android.app.Application
import app.location.LocationDataFetch
import app.location.LocationForecastFetch
import app.location.RemoteForecastFetch
import app.location.ReverseGeocoder
import app.weather.AddressResolver
import app.weather.WeatherRepository
import app.weather2.DailyForecast
import app.weather2.WeatherProvider
import com.lorrovia.app.android.shared.utils.converter
import forecast.CurrentForecastUseCase
import forecast.DailyForecastUseCase
import forecast.HourlyForecastUseCase
import model.CoroutineDispatcherProvider
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import usecase.AddToCacheUseCase
import usecase.AirPollutionUseCase
import usecase.GetFromCacheUseCase
import usecase.TimezoneInfoUseCase
import weather.api.GeoCodeService
import weather.api.WeatherService
import weather.widget.WeatherViewModel
import java.io.File
import javax.inject.Provider

/**
 * The weather part's objects for one host configuration: the HTTP client (with a 10 MB response
 * cache, so the Cache-Control of each request decides what may come from it, and the host's token
 * as bearer authorization), the weather server at weatherBaseUrl, the geocoding server at
 * cloudFunctionUrl, their data sources, use cases and the screen's view model.
 */
class WeatherComponent(
    private val application: Application,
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

    /** Fetches the current weather (the widget's). */
    val currentWeatherProvider = Provider { CurrentForecastUseCase(weatherRepository) }

    /** Locates the device by its IP address (the widget's location without a permission). */
    val dailyForecastProvider = Provider { LocationDataFetch(geoRepository) }

    /** Reads the saved location (the widget's location with a permission). */
    val hourlyForecastProvider = Provider { RemoteForecastFetch(locationRepository) }

    /** The weather screen's view model, new on each get. */
    val viewModelProvider: Provider<Any> = object : Provider<Any> {
        override fun get(): Any = WeatherViewModel(
            CurrentForecastUseCase(weatherRepository),
            HourlyForecastUseCase(weatherRepository),
            DailyForecastUseCase(weatherRepository),
            AirPollutionUseCase(weatherRepository),
            TimezoneInfoUseCase(weatherRepository),
            RemoteForecastFetch(locationRepository),
            LocationDataFetch(geoRepository),
            ReverseGeocoder(AddressResolver(application)),
            LocationForecastFetch(locationRepository),
            application,
            CoroutineDispatcherProvider(),
            GetFromCacheUseCase(),
            AddToCacheUseCase(weatherRepository),
        )
    }
}
