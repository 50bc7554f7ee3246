package configapi

import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The device-config API: the launcher profile (features and shortcuts) for a device's model, brand and OS. */
internal interface AppConfig2 {
    @GET("device-config")
    suspend fun getDeviceConfig(@QueryMap params: Map<String, String>): DeviceTheme
}
