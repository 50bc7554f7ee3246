package com.lorrovia.app.android.weathersdk.domain.models

/** The air-quality readings for a place, the current one first. */
data class AirPollutionResponse(val list: List<AirPollutionData>)
