package com.lorrovia.app.android.weathersdk.domain.models

/**
 * The location the weather is shown for, kept as JSON in the "last_location" preference.
 * isCurrentLocation marks a device fix; isDefault a location nobody chose (the empty default).
 */
data class LastLocation(
    val isCurrentLocation: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String? = null,
    val isDefault: Boolean = false,
    val countryCode: String? = null,
)
