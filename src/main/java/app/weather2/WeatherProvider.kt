package app.weather2

import repository.HourlyForecast

/**
 * The last-location store: the location is kept as JSON in the "last_location" preference
 * (SaveLastLocationCoroutine writes it, LastLocationLoader reads it).
 */
class WeatherProvider : HourlyForecast
