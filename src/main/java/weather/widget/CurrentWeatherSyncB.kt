/*
 * Does the same rebuild as currentWeatherSyncA. It reads both LiveData snapshots, lets the view
 * model combine them, caches a non-null result under "current_weather_data" and sets the mediator.
 * CurrentWeatherSourceSync wraps it for launch when the current weather changes.
 */
package weather.widget

import androidx.lifecycle.MediatorLiveData
import weathermodels.CurrentWeather2

internal suspend fun currentWeatherSyncB(
    viewModel: WeatherViewModel,
    data: MediatorLiveData<CurrentWeather2>,
) {
    // Each .value is the latest held value and may be null, and nothing here waits for either
    // source to emit.
    val currentWeather = viewModel.currentWeatherLiveData.value
    val hourlyWeather = viewModel.dailyWeatherLiveData.value
    val processedData = viewModel.processCurrentWeather(currentWeather, hourlyWeather)

    if (processedData != null) {
        viewModel.addToCache("current_weather_data", processedData)
    }
    data.value = processedData
}

/** The combined card's update when the current weather data changes (LiveDataForwarder kind 1). */
class CurrentWeatherSourceSync(
    private val viewModel: WeatherViewModel,
    private val data: MediatorLiveData<CurrentWeather2>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = currentWeatherSyncB(viewModel, data)
}
