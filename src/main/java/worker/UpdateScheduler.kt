/*
 * Queues NotificationWorkerManager through WorkManager as daily periodic work under one unique
 * name.
 */
package worker

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.welrovan.android.teltavo.utils.worker.NotificationWorkerManager
import java.util.concurrent.TimeUnit

/** Schedules the verse-of-the-day notification: once a day, kept when already scheduled. */
object UpdateScheduler {
    @JvmStatic
    fun schedule(context: Context) {
        val request = PeriodicWorkRequest.Builder(NotificationWorkerManager::class.java, 1, TimeUnit.DAYS)
            .addTag("NotificationWorkerManager")
            .build()
        // With KEEP and the unique name, a repeated call leaves the already queued work and its
        // period alone instead of queuing a second copy.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("NotificationWorkerManager", ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
