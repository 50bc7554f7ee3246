package app.launcher.util

import com.lorrovia.app.android.weathersdk.domain.models.CurrentLocation
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation

object LocationMapper {

    /**
     * The place the geocoding answered, as the location to show weather for. Coordinates come
     * from "latitude,longitude"; a part that is missing or no number reads as 0.
     */
    @JvmStatic
    fun toLastLocation(geo: CurrentLocation): LastLocation {
        val parts = geo.latLng.split(",")
        return LastLocation(
            latitude = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: 0.0,
            longitude = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: 0.0,
            address = geo.address,
            countryCode = geo.countryCode,
        )
    }
}
