package com.lorrovia.app.android.weathersdk.domain.models

import com.squareup.moshi.Json

/** The hourly forecast, earliest hour first. */
data class HourlyWeatherData(@Json(name = "list") val dataList: List<HourlyInfo>)
