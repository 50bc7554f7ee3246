package app.books2

import abtest.RemoteConfigs
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.preferences.PreferenceStore
import com.welrovan.android.teltavo.utils.worker.DevotionalNotificationWorkerManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Schedules the devotional reminder from remote config: first at the hour of day
 * drasatra_notification_time, then every drasatra_notification_period hours (a day when unset).
 * The values used are stored, so a later config change can be detected and rescheduled.
 */
object DevotionalScheduler {
    @JvmStatic
    suspend fun schedule(context: Context) {
        val hour = RemoteConfigs.getCache().getLong("drasatra_notification_time").toInt()
        val period = RemoteConfigs.getCache().getLong("drasatra_notification_period")
        val now = Calendar.getInstance()
        val first = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            if (!after(now)) add(Calendar.DAY_OF_MONTH, 1)
        }
        val request = PeriodicWorkRequest.Builder(
            DevotionalNotificationWorkerManager::class.java, if (period > 0) period else 24, TimeUnit.HOURS
        )
            .setInitialDelay(first.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
            .addTag("DevotionalNotificationWorkerManager")
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("DevotionalNotificationWorkerManager", ExistingPeriodicWorkPolicy.UPDATE, request)
        PreferenceStore.writeInt("drasatra_notification_time", hour)
        PreferenceStore.writeLong("drasatra_notification_period", period)
    }
}
