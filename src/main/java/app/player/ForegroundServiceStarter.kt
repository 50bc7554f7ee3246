/*
 * Promotes the audio service to a foreground media-playback service, logging each call first.
 * Promotion happens only when requireAppInForeground is true, the service is not yet flagged
 * foreground, and the stored "is_app_in_foreground" flag is true. Setting isForeground afterwards
 * makes later calls skip the promotion.
 */
package app.player

import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
import androidx.core.content.ContextCompat
import logging.Logger2 as Serializer
import app.preferences.PreferenceStore
import com.welrovan.android.teltavo.presentation.player.AudioPlayerService

object ForegroundServiceStarter{
    suspend fun start(
        requireAppInForeground: Boolean,
        service: AudioPlayerService,
        notificationId: Int,
        notification: Notification
    ) =
        Serializer.log("onNotificationPosted")
        .let {
            // Promote the service only once, and only while the app is in the foreground.
            if (requireAppInForeground && !service.isForeground) {
                // A missing preference reads as false, so the service is then not promoted.
                val isAppInForeground =
                    PreferenceStore.getBoolean(
                        "is_app_in_foreground",
                        false,
                    )
                if (isAppInForeground) {
                    ContextCompat.startForegroundService(
                        service.applicationContext,
                        Intent(
                            service.applicationContext,
                            service::class.java,
                        )
                    )
                    // A service started through startForegroundService must call startForeground
                    // promptly, so the two calls stay together.
                    service.startForeground(notificationId, notification, FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                    // The flag is set only after startForeground returns, so a throw leaves it
                    // false.
                    service.isForeground = true
                }
            }
        }
}
