package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Json

/**
 * The forecast for one day; its time in seconds since the epoch, temperatures in Fahrenheit,
 * humidity in percent, sunrise and sunset in seconds since the epoch.
 */
data class DailyInfo(
    @Json(name = "dt") val timeOfForecast: Long,
    val temp: DailyTemp,
    val humidity: Int,
    @Json(name = "weather") val weatherList: List<Weather>,
    val sunrise: Long = 0,
    val sunset: Long = 0,
) {
    data class DailyTemp(val min: Double, val max: Double)
}
