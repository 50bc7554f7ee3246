package app.startup

import android.os.Looper
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app start: once remote config's fetch has ended, the daily AppActiveWorker is queued. */
@RunWith(RobolectricTestRunner::class)
class BootstrapperTest {

    @Test
    fun appStartQueuesTheAppActiveWorker() {
        val app = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(app)
        var queued = 0
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            queued = workManager.getWorkInfosForUniqueWork("AppActiveWorker").get().size
            if (queued > 0) break
            Thread.sleep(100)
        }
        assertEquals(1, queued)
        // The worker itself (advertising id, an event) is not this test's: later tests share the process's WorkManager.
        workManager.cancelUniqueWork("AppActiveWorker").result.get()
    }
}
