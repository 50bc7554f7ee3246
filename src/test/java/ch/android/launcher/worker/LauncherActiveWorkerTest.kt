/*
 * Runs each daily worker by calling doWork directly with hand-built WorkerParameters, not through
 * WorkManager. Each case checks what the run leaves behind: stored counters, a posted
 * notification, or a queued analytics event. Preferences are set up first so each run starts from
 * a known day count and an unfired first-day event. The launcher activity is started around the
 * runs where the home-screen state matters.
 */
package ch.android.launcher.worker

import abtest.TestRemoteConfig
import analytics2.AnalyticsStartTest
import android.app.NotificationManager
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import animation.PrefsHolder
import app.preferences.PreferenceStore
import app.search3.SharedPreferencesDataStore
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.util.AppDefaultNotificationUtil
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily workers: retention (as default home or not) and app active. */
@RunWith(RobolectricTestRunner::class)
class LauncherActiveWorkerTest {

    @Test
    fun aDayAsDefaultHomeIsCountedAndTheFirstDayRetentionEventFires() = runBlocking {
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        val prefs = PrefsHolder.get(app).prefs as SharedPreferencesDataStore
        // An install time of now, together with a day count of zero, makes this run the first day.
        prefs.putLong("app_install_time", System.currentTimeMillis())
        prefs.putInt("days_since_activated", 0)
        prefs.putLong("last_plu_conversion_time_stamp", 0L)
        // join waits for the write, so the worker reads the reset flag.
        PreferenceStore.setBoolean("is_first_day_plu_event_fired", false).join()

        assertEquals(ListenableWorker.Result.success(), LauncherActiveWorker(app, params()).doWork())

        assertEquals(1, prefs.getInt("days_since_activated", 0))
        // The first-day retention event fired: its conversion time is stored.
        assertTrue(prefs.getLong("last_plu_conversion_time_stamp", 0L) > 0L)
    }

    /** B job 18: while another app is the default home, the inactive worker's run on the remote rate's day posts the re-engagement notification. */
    @Test
    fun aDayAsAnotherHomesOnTheRateDayPostsTheReEngagementNotification() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Another home app, ahead of this launcher.
        val home = ComponentName("com.example.otherhome", "com.example.otherhome.Home")
        // Registers another app's home activity with priority 1000, so it resolves as home ahead
        // of this launcher.
        shadowOf(app.packageManager).addActivityIfNotPresent(home)
        shadowOf(app.packageManager).addIntentFilterForActivity(home, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
            priority = 1000
        })
        // The rate is set before the launcher is started and the worker runs. It is cleared in
        // finally, where the launcher is also torn down.
        TestRemoteConfig.use(mapOf("platform_reengagement_notification_rate" to 1))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        try {
            assertEquals(ListenableWorker.Result.success(), LauncherInActiveWorker(app, params()).doWork())
            val notifications = app.getSystemService(NotificationManager::class.java).activeNotifications
            assertTrue(notifications.any { it.id == AppDefaultNotificationUtil.MAKE_DEFAULT_NOTIFICATION_ID })
        } finally {
            TestRemoteConfig.clear()
            controller.pause().stop().destroy()
        }
    }

    /** B job 17: the daily app-active worker's run (queued by the app start) sends the app_active event with the font scale. */
    @Test
    fun appActiveRunSendsTheAppActiveEvent() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ListenableWorker.Result.success(), AppActiveWorker(app, params()).doWork())
        // queuedPixel matches the queued event by a LIKE pattern, and the app_active event has to
        // carry the font size.
        assertTrue(AnalyticsStartTest.queuedPixel("%app_active%").contains("mobile_font_size"))
    }

    /**
     * Builds the parameters in WorkerParameters' constructor order: a random id, empty input, no
     * tags, default runtime extras, and run attempt and generation 0. A single-thread executor
     * serves as both the background and task executor. The progress and foreground updaters return
     * futures that are never completed.
     */
    private fun params(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
    }
}
