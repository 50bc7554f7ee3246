package factory

import android.app.Application
import com.android.launcher3.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Builds the weather part for its host. An empty server address means the setting: the
 * weather_base_url and cloud_function_url strings. Null when an address is no http(s) URL.
 */
object Assertions {
    @JvmStatic
    fun createWeatherData(
        application: Application,
        appScheme: String,
        authToken: String,
        weatherBaseUrl: String,
        cloudFunctionUrl: String,
    ): WeatherComponent? {
        val weatherUrl = weatherBaseUrl.ifEmpty { application.getString(R.string.weather_base_url) }
        val geoUrl = cloudFunctionUrl.ifEmpty { application.getString(R.string.cloud_function_url) }
        if (weatherUrl.toHttpUrlOrNull() == null || geoUrl.toHttpUrlOrNull() == null) return null
        return WeatherComponent(application, appScheme, authToken, weatherUrl.withSlash(), geoUrl.withSlash())
    }

    /** Retrofit resolves the endpoints against a base URL that ends in "/". */
    private fun String.withSlash() = if (endsWith("/")) this else "$this/"
}
