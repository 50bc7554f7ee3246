package worker

import android.content.Context
import ch.android.launcher.worker.LauncherInActiveWorker

/**
 * Queues LauncherInActiveWorker once a day (tag and unique name "LauncherInActiveWorker", network
 * required); KEEP leaves a queued one and its period as they are.
 */
object LauncherInactiveScheduler {
    fun schedule(context: Context) = scheduleDaily(context, LauncherInActiveWorker::class.java, "LauncherInActiveWorker")
}
