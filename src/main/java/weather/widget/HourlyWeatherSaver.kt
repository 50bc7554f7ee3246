/*
 * Converts an hourly response into the hourly section's models on Dispatchers.Default. Back on the
 * caller's dispatcher, it caches a non-empty list and publishes it to hourlyLiveData.
 * HourlyWeatherSaver wraps the work as a suspend lambda for launching.
 */
package weather.widget

import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData
import forecast.HourlyWeatherList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun hourlyWeatherSaver(
    hourlyResponse: HourlyWeatherData,
    viewModel: WeatherViewModel,
) {
    // The upcoming hours, at most 24, as the hourly section's models (HourlyForecastSuspend).
    @Suppress("UNCHECKED_CAST")
    val updatedForecastList =
        withContext(
            Dispatchers.Default,
            HourlyForecastSuspend(hourlyResponse, viewModel, null) as suspend CoroutineScope.() -> List<Any?>,
        )

    // An empty list leaves the cached hourly data untouched, but it is still published below.
    if (updatedForecastList.isNotEmpty()) {
        viewModel.addToCache("hourly_weather_data", HourlyWeatherList(updatedForecastList))
    }

    // Assigning .value needs the main thread, and withContext has already returned to the caller's
    // context.
    viewModel.hourlyLiveData.value = updatedForecastList
}

/** The hourly result handler's job (WeatherResultHandler kind 8). */
class HourlyWeatherSaver(
    private val hourlyResponse: HourlyWeatherData,
    private val viewModel: WeatherViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = hourlyWeatherSaver(hourlyResponse, viewModel)
}
