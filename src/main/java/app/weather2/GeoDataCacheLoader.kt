package app.weather2

import app.requests.GeoDataRequest
import com.lorrovia.app.android.weathersdk.domain.models.GeoData

class GeoDataCacheLoader(
    private val request: GeoDataRequest,
    private val source: DailyForecast
) {
    // Cache-Control header: skip the cache on a forced refresh, otherwise accept 30 minutes fresh and up to a day stale
    suspend fun load(): GeoData = source.service.let { service ->
        if (request.forceRefresh) {
            // no-cache makes a cache revalidate with the server before reusing any stored
            // response.
            service.getCurrentGeoCode("no-cache")
        } else {
            service.getCurrentGeoCode("public, max-age=1800, max-stale=86400")
        }
    }
}
