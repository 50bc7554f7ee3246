package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Json

/**
 * The current weather as the server sends it. Temperatures are in Fahrenheit, wind in metres a
 * second, the time of the reading in seconds since the epoch.
 */
data class CurrentWeatherData(
    val weather: List<Weather>,
    val main: CurrentMain,
    val wind: Wind,
    val clouds: Clouds,
    val sys: CurrentlySys?,
    @Json(name = "dt") val timeOfForecast: Long,
) {
    data class CurrentMain(
        @Json(name = "temp") val temperature: Double,
        @Json(name = "feels_like") val feelsLike: Double,
        val humidity: Int,
    )

    data class Wind(val speed: Double)

    /** Cloud cover in percent. */
    data class Clouds(val all: Int)
}
