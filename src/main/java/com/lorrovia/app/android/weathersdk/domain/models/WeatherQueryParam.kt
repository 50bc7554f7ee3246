package com.lorrovia.app.android.weathersdk.domain.models

/**
 * Where to fetch the weather for. With refresh set the HTTP cache is bypassed.
 */
data class WeatherQueryParam(
    val latitude: Double,
    val longitude: Double,
    val refresh: Boolean = false,
)
