package weather.api

import Ae.f_2
import Ae.i_2
import Ae.u_2
import com.lorrovia.app.android.weathersdk.domain.models.AirPollutionResponse
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.TimezoneInfo
import we.X_2

/**
 * Every call takes a Cache-Control value and the same location map of Double values.
 */
interface WeatherService {

    @f_2("currentWeather")
    suspend fun fetchCurrentWeather(
        @i_2("Cache-Control") cache_control:String,
        @u_2 locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): CurrentWeatherData


    @f_2("hourlyForecast")
    suspend fun fetchHourlyForecast(
        @i_2("Cache-Control") cache_control:String,
        @u_2 locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): HourlyWeatherData

    @f_2("dailyForecast")
    suspend fun fetchDailyForecast(
        @i_2("Cache-Control") cache_control:String,
        @u_2 locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): X_2<DailyWeatherData>

    @f_2("weatherAdapter")
    suspend fun fetchTimezoneInfo(
        @i_2("Cache-Control") cache_control:String,
        @u_2 locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): TimezoneInfo

    @f_2("getAirPollution")
    suspend fun fetchAirPollution(
        @i_2("Cache-Control") cache_control:String,
        @u_2 locationMap: Map<String, @JvmSuppressWildcards Double>,
    ): AirPollutionResponse
}
