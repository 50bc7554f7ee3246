package weathermodels

import forecast.WeatherListItem

/**
 * Sunrise and sunset of the shown place: epoch millis, their times as text in the place's time
 * zone, and that zone.
 */
data class SunMoonInfo(
    val riseInMils: Long,
    val setInMils: Long,
    val rise: String,
    val set: String,
    val tz: String?,
) : WeatherListItem
