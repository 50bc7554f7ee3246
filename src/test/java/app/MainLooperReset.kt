package app

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPausedLooper

/**
 * Robolectric empties the loopers when a test ends, but background work of that test (a load, a
 * late answer) may still post to the main looper afterwards; the next test's set-up would run it
 * before the new application exists. Emptied again when each test's set-up begins.
 */
class MainLooperReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = ShadowPausedLooper.resetLoopers()
}
