/*
 * Gson model of one web push message. Each field stays an empty string when its key is absent.
 * Keep stops shrinking from removing or renaming the fields that Gson fills by reflection.
 */
package ch.android.launcher.webpush.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class NotificationMessage {
    @SerializedName("id")
    var notificationId: String = ""
    @SerializedName("title")
    var title: String = ""
    @SerializedName("message")
    var message: String = ""
    @SerializedName("icon")
    var icon: String = ""
    @SerializedName("image")
    var image: String = ""
    @SerializedName("redirectTo")
    var redirectTo: String = ""
    @SerializedName("postBackData")
    var postBackData: String = ""
    @SerializedName("widgets")
    var widgetsJson: String = ""
    @SerializedName("miscParam")
    var miscParam: String = ""
}
