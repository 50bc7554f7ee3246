package worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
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
    fun schedule(context: Context) = scheduleDaily(context, LauncherActiveWorker::class.java, "LauncherActiveWorker")
}

/** Queues the worker once a day under its name (tag and unique work name), network required; KEEP leaves a queued one as it is. */
internal fun scheduleDaily(context: Context, worker: Class<out ListenableWorker>, name: String) {
    val request = PeriodicWorkRequest.Builder(worker, 24, TimeUnit.HOURS)
        .addTag(name)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request)
}
