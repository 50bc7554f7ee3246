package app.requests

/** A request for the device's location by its IP address; forceRefresh bypasses the HTTP cache. */
data class GeoDataRequest(val forceRefresh: Boolean = false)
