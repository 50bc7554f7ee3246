package weather.widget

import kotlinx.coroutines.delay

class DelayedLocationRefresh(private val viewModel: WeatherViewModel) {

    suspend operator fun invoke() {
        delay(2000)
        // Set before loading so the IP fallback bypasses its five-second throttle.
        viewModel.forceRefresh = true
        viewModel.loadLocation()
    }

}
