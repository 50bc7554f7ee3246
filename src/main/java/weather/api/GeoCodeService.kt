/*
 * Retrofit interface with one suspending GET to GetCurrGeoCode that sends the given Cache-Control
 * header and parses the body as GeoData.
 */
package weather.api

import retrofit2.http.GET
import retrofit2.http.Header
import com.lorrovia.app.android.weathersdk.domain.models.GeoData

interface GeoCodeService {

    @GET("GetCurrGeoCode")
    suspend fun getCurrentGeoCode(
        @Header("Cache-Control") cacheControl: String,
    ): GeoData
}
