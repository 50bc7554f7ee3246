package com.lorrovia.app.android.weathersdk.domain.models

/**
 * A place: its name, its coordinates as "latitude,longitude", its two-letter country code and its
 * region.
 */
data class CurrentLocation(
    val address: String,
    val latLng: String,
    val countryCode: String,
    val region: String,
)
