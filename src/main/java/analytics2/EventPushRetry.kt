package analytics2

import android.provider.Settings
import android.webkit.URLUtil
import app.analytics.data.AnalyticsEventEntity
import config.AppConfig
import kotlinx.coroutines.delay
import logging.Logger2
import pixel.PixelSender
import kotlin.coroutines.suspendCoroutine

/**
 * Tries to push the event to the server, waiting longer before each further attempt.
 * Returns true once the push succeeded.
 */
suspend fun pushEventWithRetry(client: AnalyticsV2Client, event: AnalyticsEventEntity): Boolean {
    var retryCount = 1
    Logger2.debug("Analytics  V2: ", "Syncing event to server: " + event.eventId)
    while (true) {
        // The first pass waits 0 ms. Each later pass waits 1000 ms times (retryCount - 1).
        delay(1000L * (retryCount - 1))
        // A null pixelUrl becomes an empty string, with no eventID added.
        val pixelUrl = event.pixelUrl?.let { it + "&eventID=" + event.eventId } ?: ""
        Logger2.debug("Analytics  V2: ", "pushing event to server: $pixelUrl")
        Logger2.debug("Analytics  V2: ", "is Url valid ====> : " + URLUtil.isValidUrl(pixelUrl))
        val shouldPush = suspendCoroutine<Boolean> { continuation ->
            val clientRef = AnalyticsInitializer.instance
            // On debug clients, or when the "firebase.test.lab" system setting is "true", the push
            // counts as successful without sending anything.
            val isDebug = (clientRef != null && AppConfig.isDebug == true) || "true" == Settings.System.getString(
                AnalyticsInitializer.companion.analyticsContext.contentResolver, "firebase.test.lab"
            )
            if (isDebug) {
                continuation.resumeWith(Result.success(true))
            } else {
                // BroadcastAction resumes the suspended call with the send result.
                PixelSender.send(pixelUrl, BroadcastAction(continuation))
            }
        }
        if (shouldPush) return true
        retryCount++
        Logger2.debug("Analytics  V2: ", "Event push failed so Retrying $retryCount time: " + (event.pixelUrl ?: ""))
        if (retryCount < 2) {
            continue
        }
        return false
    }
}
