package weather.widget

import androidx.lifecycle.MediatorLiveData
import weathermodels.CurrentWeather2

internal suspend fun currentWeatherSyncA(viewModel: WeatherViewModel, data: MediatorLiveData<CurrentWeather2>) {
    val currentWeather = viewModel.geoLocationLiveData.value
    val hourlyWeather = viewModel.ipLocationLiveData.value
    val processedData = viewModel.processCurrentWeather(currentWeather, hourlyWeather)

    if (processedData != null) {
        viewModel.addToCache("current_weather_data", processedData)
    }
    // This is set even when null, so observers see a cleared value; only non-null results are
    // cached.
    data.value = processedData
}
