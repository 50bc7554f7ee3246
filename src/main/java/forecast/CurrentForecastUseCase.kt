package forecast

import app.util2.AppHelper
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import domain.CurrentWeather2
import weather.query.currentWeatherLambda

/** Fetches the current weather of a place; the result is a Result2 of CurrentWeatherData. */
class CurrentForecastUseCase(val source: CurrentWeather2) : AppHelper<WeatherQueryParam, Any?>() {
    override suspend fun handleRequest(request: WeatherQueryParam): Any? = currentWeatherLambda(this, request)
}
