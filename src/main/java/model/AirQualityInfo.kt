package model

import forecast.WeatherListItem

/**
 * The air-quality section: the US air-quality index computed from PM2.5 and the category index
 * the server gives (1 good to 5 very poor).
 */
data class AirQualityInfo(val aqi: Int, val category: Int) : WeatherListItem
