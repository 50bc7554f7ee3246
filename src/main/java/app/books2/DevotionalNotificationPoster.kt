/*
 * Posts a fixed-text notification whose tap opens a deep link, then logs the send. post takes the
 * context from the worker manager, builds the notification from string resources, attaches a
 * PendingIntent for the click handler activity, creates the channel if it is missing, and posts
 * under a fixed id. No state is kept between calls.
 */
package app.books2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.welrovan.android.teltavo.utils.worker.DevotionalNotificationWorkerManager
import ch.android.launcher.util.notification.PersistentNotificationClickHandlerActivity as NotificationClickHandlerActivity
import com.welrovan.android.teltavo.R
import app.search3.SearchUtils

class DevotionalNotificationPoster(private val workerManager: DevotionalNotificationWorkerManager) {

    fun post() {
        val appContext = workerManager.appContext

        val title : String = appContext.getString(R.string.MinusOne_notification_devotional_title)
        val body : String = appContext.getString(R.string.MinusOne_notification_devotional_body)


        // The channel id must match the one created below. setOnlyAlertOnce keeps a repost under
        // the same id from sounding again, and setAutoCancel dismisses the notification on tap.
        var notificationCompat =
            NotificationCompat.Builder(
                appContext,
                "devotional_notification_channel"
            )
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(appContext, R.color.cta))
                .setContentText(body)
                .setContentTitle(title)
                .setColor(ContextCompat.getColor(appContext, R.color.cta))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setSmallIcon(R.drawable.ic_notification_default)

        // The click handler activity receives this link in the "deeplink_extra" extra.
        val deeplinkString =
            "media://minus_one?feature_type=teltavo&tab=drasatra&sub_tab=drasatra"

        val intent = Intent(appContext, NotificationClickHandlerActivity::class.java)
        intent.action = "deeplink_action";
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("deeplink_extra", deeplinkString);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with this
        // link, and FLAG_IMMUTABLE keeps the receiver from changing the intent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            appContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        notificationCompat = notificationCompat.setContentIntent(pendingIntent)


        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = notificationManager.getNotificationChannel("devotional_notification_channel")

        // The channel is created only when it is missing, so later calls keep any changes the user
        // made to it. On Android 8 and later the channel's importance, not the builder priority,
        // governs alerting.
        if (notificationChannel == null) {
            val channel = NotificationChannel(
                "devotional_notification_channel", "Bible notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }


        // Reposting with this fixed id replaces the earlier devotional notification. It differs
        // from the verse notification's id, so both can show at once.
        notificationManager.notify(
            11457,
            notificationCompat.build()
        )


        // The event is logged only after notify returns.
        SearchUtils.logEventWithDefaults("Notifications_Drasatra_Notification_Sent",
            null,null,null,null, listOf(Pair("persistent", true)))
    }

}
