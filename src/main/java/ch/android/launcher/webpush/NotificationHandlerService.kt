/*
 * Handles intents fired from web push notifications on a background work queue. Any action other
 * than the dismiss action closes system dialogs and cancels the notification by its id. Whenever
 * the intent carries a data URI, the service opens it with an ACTION_VIEW intent. That intent is
 * pinned to this app's own package when the system cannot name a single target activity.
 */
package ch.android.launcher.webpush

import logging.Logger2
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.util.Log
import androidx.core.app.JobIntentService

/**
 * Notification handler service to handle the intents fired on notification button press and
 * notification dismiss
 */

class NotificationHandlerService : JobIntentService() {
    /**
     * JobIntentService method to handle the intent that launch this service
     */
    override fun onHandleWork(intent: Intent) {
        // An intent with a null or empty action is ignored completely, so nothing is cancelled or
        // opened.
        if (intent.action == null || intent.action?.isEmpty() == true) {
            return
        }
        Log.d(TAG, "webpush notification handler " + intent.action)
        // The id falls back to 0 when the extra is missing, so a sender that omits it cancels
        // notification 0.
        val notificationId: Int = intent.getIntExtra("notification_id", Companion.defaultNotificationId)
        if (intent.action != "webpush_notification_dismiss") {
            // close status bar if any are opened
            try {
                // A failure to send this broadcast is only logged, and the notification is still
                // cancelled below.
                applicationContext.sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
            } catch (securityException: SecurityException) {
                Logger2.logError(TAG, "Error while closing status bar - " + securityException.message)
            }

            val notificationManager: NotificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
        }
        val postBackData: String? = intent.getStringExtra("post_back_data")
        val buttonType: String? = intent.getStringExtra("button_type")

        if (intent.data != null) {
            // NEW_TASK is required because the activity is started from a service context rather
            // than from an activity.
            val browserIntent: Intent = Intent(Intent.ACTION_VIEW, intent.data)
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val pm = applicationContext.packageManager
            // A null result means no activity matches the intent, and the intent is then pinned to
            // this app's own package as well.
            val info : ResolveInfo? = pm.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (info != null) {
                // setting package explicitly to avoid "Resolver activity"
                // if intent is ambiguous and user has not set any default

                val launchActivityName: String? = info.activityInfo?.targetActivity
                // The intent is pinned when either the target name or the activity name contains
                // ResolverActivity, or when activityInfo is missing. Otherwise the resolved
                // handler is used as it is.
                if (launchActivityName != null && launchActivityName.contains("ResolverActivity")) {
                    browserIntent.setPackage(packageName)
                } else if (info.activityInfo?.name?.contains("ResolverActivity") == true) {
                    browserIntent.setPackage(packageName)
                } else if (info.activityInfo == null) {
                    browserIntent.setPackage(packageName)
                }
            } else {
                browserIntent.setPackage(packageName)
            }
            try {
                // A failed start is logged, and the work then finishes normally.
                startActivity(browserIntent)
            } catch (notFound: ActivityNotFoundException) {
                Logger2.logError(TAG, "No activity found to open notification data - " + notFound.message)
            }
        }
    }

    companion object {
        private const val TAG = "##NotificationHandlerService"
        const val defaultNotificationId = 0
    }
}
