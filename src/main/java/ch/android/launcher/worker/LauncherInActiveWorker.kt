/*
 * Counts days on which this launcher is not the default home app and periodically posts a
 * re-engagement notification. The first try block handles the bookkeeping. It exits early without
 * a launcher, or resets and cancels the schedule once the launcher is default again. Otherwise it
 * increments days_since_inactivated and returns unless the day is a multiple of a remotely
 * configured rate. Only then does the second block check notification permission and post. Both
 * blocks report errors as analytics events, and every path returns success.
 */
package ch.android.launcher.worker

import logging.Logger2
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import abtest.RemoteConfigs
import analytics2.AnalyticsDelegate
import animation.PrefsHolder
import app.search3.SearchUtils
import app.search3.SharedPreferencesDataStore
import com.android.launcher3.Launcher
import com.android.launcher3.util.AppDefaultNotificationUtil
import com.welrovan.android.model.CustomAnalyticsEvent

class LauncherInActiveWorker(private val context: Context, workParams: WorkerParameters) : CoroutineWorker(context, workParams) {
    /**
     * Null when the system service is missing or is not a NotificationManager, in which case no
     * notification is ever posted.
     */
    private var notificationManager: NotificationManager? = null

    init {
        val notificationService: Any? = context.getSystemService(Context.NOTIFICATION_SERVICE)
        notificationService.also { notificationManager = it as? NotificationManager }
    }

    override suspend fun doWork(): Result {

        try {
            val launcher: Launcher? = Launcher.getLauncher(applicationContext)
            if (launcher == null) {
                // No counter change and no event happen when no Launcher instance is available.
                return Result.success()
            }

            val daysSinceInactivated = (PrefsHolder.get(applicationContext).prefs as SharedPreferencesDataStore).getInt("days_since_inactivated", 0)
            if (launcher.isDefaultHome) {
                (PrefsHolder.get(applicationContext).prefs as SharedPreferencesDataStore).putInt("days_since_inactivated", 0)
                // Cancels every job tagged LauncherInActiveWorker, which ends the daily schedule
                // set up by LauncherActiveWorker.
                WorkManager.getInstance(applicationContext).cancelAllWorkByTag("LauncherInActiveWorker")
                return Result.success()
            }

            // Logs the count from before it is incremented.
            CustomAnalyticsEvent.Event.newEvent("launcher_inactive")
                    .addProperty("event_label", "home_screen_prompt")
                    .addProperty("event_str_value", daysSinceInactivated)
                    .let { event -> AnalyticsDelegate.logEvent(event) }

            val dayNumber = daysSinceInactivated + 1
            (PrefsHolder.get(applicationContext).prefs as SharedPreferencesDataStore).putInt("days_since_inactivated", dayNumber)
            Logger2.d("LauncherInActiveWorker", "Launcher inactive worker days since worked started is $dayNumber")
            // The Long value is truncated to Int. With a rate of 3, days 3, 6 and 9 go on to
            // notify, while other days stop at the check below. A rate of 0 makes the modulo throw
            // ArithmeticException, which the catch turns into an error event.
            val notificationReEngagementRate = RemoteConfigs.getCache().getLong("platform_reengagement_notification_rate").toInt()
            Logger2.d("LauncherInActiveWorker", "Launcher inactive worker firebase value for notification_rate is $notificationReEngagementRate")
            // Only notify on every notificationReEngagementRate-th day
            if (dayNumber % notificationReEngagementRate != 0) {
                return Result.success()
            }

        } catch (e: Exception) {
            Logger2.logException("LauncherInActiveWorker", e.message, e)
            val event = CustomAnalyticsEvent.Event.newEvent("launcher_inactive_worker_error")
            AnalyticsDelegate.logEvent(event)

            return Result.success()
        }

        try {
            val notificationManager = notificationManager
            notificationManager?.also { manager ->
                if (manager.areNotificationsEnabled() &&
                        AppDefaultNotificationUtil.needToShowNotification(manager)
                ) {
                    Logger2.d("LauncherInActiveWorker", "Launcher inactive worker notification showing...")
                    AppDefaultNotificationUtil.postUserReEngagementNotification(context)
                    SearchUtils.logEventWithDefaults("user_reengagement_notif_sent")
                }
            }
        } catch (e: Exception) {
            Logger2.logException("LauncherInActiveWorker", e.message, e)
            val event = CustomAnalyticsEvent.Event.newEvent("launcher_inactive_worker_error")
            AnalyticsDelegate.logEvent(event)

        }

        return Result.success()
    }
}
