package state

import weathermodels.WeatherData

/**
 * What the widget shows: the weather once loaded, else an error look; isErrorReceived picks the
 * no-internet message over the try-again one.
 */
data class WidgetState(
    val weatherData: WeatherData? = null,
    val isLoaded: Boolean = false,
    val isErrorReceived: Boolean = false,
) {
    val hasData: Boolean get() = isLoaded

    val noInternet: Boolean get() = isErrorReceived
}
