package forecast

import app.util2.AppHelper
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import domain.CurrentWeather2
import weather.query.hourlyWeatherLambda

/** Fetches the hourly forecast of a place; the result is a Result2 of HourlyWeatherData. */
class HourlyForecastUseCase(val source: CurrentWeather2) : AppHelper<WeatherQueryParam, Any?>() {
    override suspend fun handleRequest(request: WeatherQueryParam): Any? = hourlyWeatherLambda(this, request)
}
