package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Background work of a test (a load, a late answer) may post to the main looper after the test
 * ended; Robolectric's set-up of the next test would run it while it has no application. Run here,
 * when each set-up begins, while the ended test's application is still there.
 */
class LateMessagesRunner : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Looper.getMainLooper()?.let { shadowOf(it).idle() }
    }
}
