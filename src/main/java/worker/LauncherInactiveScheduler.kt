package worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ch.android.launcher.worker.LauncherInActiveWorker
import java.util.concurrent.TimeUnit

/**
 * Queues LauncherInActiveWorker once a day (tag and unique name "LauncherInActiveWorker", network
 * required); KEEP leaves a queued one and its period as they are.
 */
object LauncherInactiveScheduler {
    fun schedule(context: Context) {
        val request = PeriodicWorkRequest.Builder(LauncherInActiveWorker::class.java, 24, TimeUnit.HOURS)
            .addTag("LauncherInActiveWorker")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("LauncherInActiveWorker", ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
