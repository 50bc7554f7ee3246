package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Json

/**
 * The forecast for one hour; its time in seconds since the epoch, temperatures in Fahrenheit.
 */
data class HourlyInfo(
    @Json(name = "dt") val timeOfForecast: Long,
    val main: HourlyMain,
    @Json(name = "weather") val weatherList: List<Weather>,
) {
    data class HourlyMain(
        @Json(name = "temp") val temperature: Double,
        @Json(name = "feels_like") val feelsLike: Double,
        @Json(name = "temp_min") val tempMin: Double,
        @Json(name = "temp_max") val tempMax: Double,
    )
}
