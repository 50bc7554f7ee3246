package com.lorrovia.app.android.weathersdk.domain.models

/**
 * One weather condition: its code (for example 800 for a clear sky), a short name, a description
 * and the icon code ("01d" by day, "01n" by night).
 */
data class Weather(
    val id: Int,
    val main: String?,
    val description: String,
    val icon: String,
)
