/*
 * Refreshes cached geo data by running a GeoDataCacheLoader for the fetch's source inside
 * safeCall. It also wraps that work as a suspend function over a CoroutineScope.
 */
package app.location

import app.requests.GeoDataRequest as LocationPreferences
import app.util.safeCall
import app.weather2.GeoDataCacheLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun refreshLocation(locationFetch: LocationDataFetch, preferenceManager: LocationPreferences): Any? {
    val source = locationFetch.source
    return safeCall(
        block = { GeoDataCacheLoader(preferenceManager, source).load() },
    )
}

/** The IP-location use case's work (LocationDataFetch), run on its dispatcher. */
class RefreshLocationCoroutine(
    private val locationFetch: LocationDataFetch,
    private val request: LocationPreferences,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Delegates to refreshLocation and returns whatever safeCall yields.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = refreshLocation(locationFetch, request)
}
