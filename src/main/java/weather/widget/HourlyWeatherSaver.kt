package weather.widget

import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData
import forecast.HourlyWeatherList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun hourlyWeatherSaver(
    hourlyResponse: HourlyWeatherData,
    viewModel: WeatherViewModel,
) {
    val updatedForecastList =
        withContext(Dispatchers.Default) {
            // Drops every entry whose temperature almost equals the first entry's, the first
            // included; a null forecast list throws.
            hourlyResponse.hourlyWeatherForecast?.filterNot {
                viewModel.areAlmostEqual(hourlyResponse.hourlyWeatherForecast?.getOrNull(0)?.temperature?.temperature, it.temperature?.temperature)
            }!!
        }

    // An empty result is not cached but is still published.
    if (updatedForecastList.isNotEmpty()) {
        viewModel.addToCache("hourly_weather_data", HourlyWeatherList(updatedForecastList))
    }

    viewModel.hourlyLiveData.value = updatedForecastList
}
