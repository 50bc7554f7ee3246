package com.lorrovia.app.android.weathersdk.domain.models

/**
 * The daily forecast, today first. staleResponse is set when the answer came from the HTTP cache
 * past its freshness (a "110" Warning header).
 */
data class DailyWeatherData(val list: List<DailyInfo>) {
    @Transient
    var staleResponse: Boolean = false
}
