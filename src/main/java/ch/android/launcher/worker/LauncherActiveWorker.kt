/*
 * On each run, checks whether this launcher is still the default home app. While it is, a running
 * day count in preferences is logged and incremented, and a retention step runs for the new day.
 * Once it is not, the count is zeroed, work tagged LauncherActiveWorker is cancelled, and a daily
 * LauncherInActiveWorker is scheduled instead. Every error becomes an analytics event, and the
 * worker always reports success, so WorkManager never retries it.
 */
package ch.android.launcher.worker

import logging.Logger2
import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import animation.PrefsHolder
import analytics2.AnalyticsDelegate
import app.search3.SharedPreferencesDataStore
import com.android.launcher3.Launcher
import com.welrovan.android.model.CustomAnalyticsEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import worker.retentionEventCoroutine

class LauncherActiveWorker(context: Context, workParams: WorkerParameters) : CoroutineWorker(context, workParams) {

    override suspend fun doWork(): Result {
        Log.d(TAG, "launcher active worker")

        try {
            // The counter starts at 0 when the key has never been written.
            val daysSinceActivated = (PrefsHolder.get(applicationContext).prefs as SharedPreferencesDataStore).getInt("days_since_activated", 0)
            val launcher = Launcher.getLauncher(applicationContext)
            // A null launcher falls into the else branch and is handled like losing default-home
            // status.
            if (launcher != null && launcher.isDefaultHome) {
                // The event carries the count from before this run's increment.
                CustomAnalyticsEvent.Event.newEvent("launcher_act_always")
                        .addProperty("event_label", "home_screen_prompt")
                        .addProperty("event_str_value", daysSinceActivated)
                        .let { event -> AnalyticsDelegate.logEvent(event) }

                // For example, a stored 4 logs 4, stores 5, and calls the retention step with 5.
                val dayNumber = daysSinceActivated + 1
                (PrefsHolder.get(applicationContext).prefs as SharedPreferencesDataStore).putInt("days_since_activated", dayNumber)
                // The retention step runs on the IO dispatcher, and doWork suspends until it
                // completes.
                withContext(Dispatchers.IO) {
                    retentionEventCoroutine(dayNumber)
                }

            } else {
                // Launcher is no longer the default home: reset the counter and track inactivity instead
                CustomAnalyticsEvent.Event.newEvent("launcher_reset")
                        .addProperty("event_label", "home_screen_prompt")
                        .addProperty("event_str_value", daysSinceActivated)
                        .let { event -> AnalyticsDelegate.logEvent(event) }

                (PrefsHolder.get(applicationContext).prefs as SharedPreferencesDataStore).putInt("days_since_activated", 0)
                // Cancelling by tag stops every piece of work that carries the
                // LauncherActiveWorker tag, not only one request.
                WorkManager.getInstance(applicationContext).cancelAllWorkByTag("LauncherActiveWorker")
                val workRequest = PeriodicWorkRequest
                        .Builder(
                                LauncherInActiveWorker::class.java,
                                24,
                                TimeUnit.HOURS
                        )
                        .addTag("LauncherInActiveWorker")
                        .setConstraints(
                                Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build()
                        )
                        .build()

                // KEEP leaves an already scheduled LauncherInActiveWorker in place, so repeated
                // resets do not restart its 24 hour period.
                WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
                        "LauncherInActiveWorker",
                        ExistingPeriodicWorkPolicy.KEEP,
                        workRequest
                )
                Logger2.d("LauncherInActiveWorker", "Launcher inactive worker scheduled.")
            }

        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            val event = CustomAnalyticsEvent.Event.newEvent("launcher_active_worker_error")
            AnalyticsDelegate.logEvent(event)
        }

        return Result.success()
    }

    companion object {
        const val TAG: String = "LauncherActiveWorker"
    }

}
