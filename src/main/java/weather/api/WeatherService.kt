/*
 * Retrofit interface for weather endpoints. Every call is a suspending GET that sends the given
 * Cache-Control header and turns each entry of the location map into one query parameter with a
 * Double value. The bodies are parsed into separate model types for current weather, hourly and
 * daily forecasts, timezone info and air pollution.
 */
package weather.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import com.lorrovia.app.android.weathersdk.domain.models.AirPollutionResponse
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.TimezoneInfo
import retrofit2.Response

interface WeatherService {

    @GET("currentWeather")
    suspend fun fetchCurrentWeather(
        @Header("Cache-Control") cache_control:String,
        @QueryMap locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): CurrentWeatherData


    @GET("hourlyForecast")
    suspend fun fetchHourlyForecast(
        @Header("Cache-Control") cache_control:String,
        @QueryMap locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): HourlyWeatherData

    /**
     * Unlike the other methods, this one returns a Response, so callers get the status and
     * headers, and a non-2xx reply comes back as a value instead of throwing an HttpException.
     */
    @GET("dailyForecast")
    suspend fun fetchDailyForecast(
        @Header("Cache-Control") cache_control:String,
        @QueryMap locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): Response<DailyWeatherData>

    /**
     * The body of the weatherAdapter endpoint is parsed as TimezoneInfo.
     */
    @GET("weatherAdapter")
    suspend fun fetchTimezoneInfo(
        @Header("Cache-Control") cache_control:String,
        @QueryMap locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): TimezoneInfo

    /**
     * Air pollution data takes the same header and location map as the weather calls.
     */
    @GET("getAirPollution")
    suspend fun fetchAirPollution(
        @Header("Cache-Control") cache_control:String,
        @QueryMap locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): AirPollutionResponse
}
