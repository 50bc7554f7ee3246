package forecast

import app.util2.AppHelper
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import domain.CurrentWeather2
import weather.query.dailyWeatherLambda

/**
 * Fetches the daily forecast of a place; the result is a Result2 of DailyWeatherData, flagged
 * when the answer was stale.
 */
class DailyForecastUseCase(val source: CurrentWeather2) : AppHelper<WeatherQueryParam, Any?>() {
    override suspend fun handleRequest(request: WeatherQueryParam): Any? = dailyWeatherLambda(this, request)
}
