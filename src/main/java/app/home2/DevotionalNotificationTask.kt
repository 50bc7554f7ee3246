/*
 * Compares the devotional notification time and period saved in PreferenceStore with the values in
 * the RemoteConfigs cache. On a mismatch, it cancels the tagged WorkManager jobs and then
 * schedules again through DevotionalScheduler.
 */
package app.home2

import abtest.RemoteConfigs
import androidx.work.WorkManager
import app.books2.DevotionalScheduler
import app.preferences.PreferenceStore
import com.welrovan.android.teltavo.presentation.home.TeltaVoView
import kotlinx.coroutines.CoroutineScope

class DevotionalNotificationTask(
    private val view: TeltaVoView
) {
    // Reschedules the notifications when the stored time or period differs from the remote config.
    suspend fun CoroutineScope.run() {
        val currentTime: Int = PreferenceStore.readInt("drasatra_notification_time")
        val currentPeriod =
            PreferenceStore.getStore().readLong("drasatra_notification_period")
        val latestTime = RemoteConfigs.getCache()
            .getLong("drasatra_notification_time").toInt()
        val latestPeriod =
            RemoteConfigs.getCache().getLong("drasatra_notification_period")
        // A period that was never stored reads as null and also forces a reschedule.
        if (currentPeriod == null || currentPeriod != latestPeriod || currentTime != latestTime) {
            // Cancelling first removes earlier work under this tag before the new schedule is
            // made.
            WorkManager.getInstance(view.sidebarHost.activity()).cancelAllWorkByTag("DevotionalNotificationWorkerManager")
            DevotionalScheduler.schedule(view.sidebarHost.activity())
        }
    }
}
