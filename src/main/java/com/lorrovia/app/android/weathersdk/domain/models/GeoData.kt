package com.lorrovia.app.android.weathersdk.domain.models

/**
 * The answer of the geocoding server (the device's location by its IP address) and of the
 * device's reverse geocoder.
 */
data class GeoData(val geo: CurrentLocation)
