package ch.android.launcher.worker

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

/** The daily retention worker while this launcher is the default home. */
@RunWith(RobolectricTestRunner::class)
class LauncherActiveWorkerTest {

    @Test
    fun aDayAsDefaultHomeIsCountedAndTheFirstDayRetentionEventFires() = runBlocking {
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        val prefs = PrefsHolder.get(app).prefs as SharedPreferencesDataStore
        prefs.putLong("app_install_time", System.currentTimeMillis())
        prefs.putInt("days_since_activated", 0)
        prefs.putLong("last_plu_conversion_time_stamp", 0L)
        PreferenceStore.setBoolean("is_first_day_plu_event_fired", false).join()
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })

        assertEquals(ListenableWorker.Result.success(), LauncherActiveWorker(app, params).doWork())

        assertEquals(1, prefs.getInt("days_since_activated", 0))
        // The first-day retention event fired: its conversion time is stored.
        assertTrue(prefs.getLong("last_plu_conversion_time_stamp", 0L) > 0L)
    }
}
