package weather.api

import Ae.f_2
import Ae.i_2
import com.lorrovia.app.android.weathersdk.domain.models.GeoData

interface GeoCodeService {

    /**
     * The caller supplies the Cache-Control value on every call; nothing is defaulted here.
     */
    @f_2("GetCurrGeoCode")
    suspend fun getCurrentGeoCode(
        @i_2("Cache-Control") cacheControl: String,
    ): GeoData
}
