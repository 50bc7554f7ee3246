package com.lorrovia.app.android.weathersdk.domain.models

/** The time-zone id of a place, for example "Asia/Kolkata". */
data class TimezoneInfo(val timezone: String?)
