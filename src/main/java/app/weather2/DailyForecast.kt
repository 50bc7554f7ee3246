package app.weather2

import weather.api.GeoCodeService

/** The geocoding data source: the server that tells the device's location by its IP address. */
class DailyForecast(val service: GeoCodeService)
