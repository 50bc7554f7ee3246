package forecast

/** The daily section: the coming days, today first. */
data class DailyWeatherList(@JvmField val items: List<Any?>) : WeatherListItem
