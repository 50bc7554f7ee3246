package usecase

import app.util.safeCall
import app.util2.AppHelper
import app.weather.WeatherRepository
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import domain.CurrentWeather2

/** Fetches the air quality of a place; the result is a Result2 of AirPollutionResponse. */
class AirPollutionUseCase(val source: CurrentWeather2) : AppHelper<WeatherQueryParam, Any?>() {
    override suspend fun handleRequest(request: WeatherQueryParam): Any? =
        safeCall({ (source as WeatherRepository).loadAirPollution(request) })
}
