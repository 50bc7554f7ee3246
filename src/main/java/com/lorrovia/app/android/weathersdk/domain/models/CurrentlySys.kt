package com.lorrovia.app.android.weathersdk.domain.models

/**
 * Sunrise and sunset of the current weather, in seconds since the epoch.
 */
data class CurrentlySys(
    val sunrise: Long,
    val sunset: Long,
)
