package app.location

import app.preference.LocationPreferences
import app.ui.MappingFunction
import app.util.safeCall
import app.weather2.GeoDataCacheLoader

/**
 * The value from safeCall is returned untyped, so callers must cast it to the type they expect.
 */
suspend fun refreshLocation(locationFetch: LocationDataFetch, preferenceManager: LocationPreferences): Any? {
    val source = locationFetch.source
    return safeCall(
        block = GeoDataCacheLoader(preferenceManager, source, null),
        mapper = MappingFunction(26),
    )
}
