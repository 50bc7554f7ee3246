package worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ch.android.launcher.worker.LauncherActiveWorker
import java.util.concurrent.TimeUnit

/**
 * Queues LauncherActiveWorker once a day (tag and unique name "LauncherActiveWorker", network
 * required); KEEP leaves a queued one and its period as they are.
 */
object LauncherActiveScheduler {
    fun schedule(context: Context) {
        val request = PeriodicWorkRequest.Builder(LauncherActiveWorker::class.java, 24, TimeUnit.HOURS)
            .addTag("LauncherActiveWorker")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("LauncherActiveWorker", ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
