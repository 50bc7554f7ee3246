package app.ui.style

import app.preferences.PreferenceStore
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The daily gate: true once a day has passed since the stored time, then false until the next day. */
@RunWith(RobolectricTestRunner::class)
class AppHelperTest {

    @Test
    fun dailyGateOpensOncePerDay() = runBlocking {
        assertFalse(AppHelper.checkAndUpdateDaily("test_daily_unset"))

        PreferenceStore.writeLong("test_daily", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)).join()
        assertTrue(AppHelper.checkAndUpdateDaily("test_daily"))
        PreferenceStore.store().scope.coroutineContext.job.children.toList().joinAll()
        assertFalse(AppHelper.checkAndUpdateDaily("test_daily"))
    }
}
