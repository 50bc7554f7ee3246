package forecast

/** The hourly section: the upcoming hours, earliest first. */
data class HourlyWeatherList(@JvmField val items: List<Any?>) : WeatherListItem
