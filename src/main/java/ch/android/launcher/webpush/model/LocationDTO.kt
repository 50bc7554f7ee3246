/*
 * Gson model that maps the geoplugin_request key to publicIp, which defaults to empty.
 */
package ch.android.launcher.webpush.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LocationDTO {
    @SerializedName("geoplugin_request")
    var publicIp: String = ""
}
