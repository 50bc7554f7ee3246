package com.android.launcher3

import app.preferences.PreferenceStore
import ch.android.launcher.LawnchairLauncher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherForegroundTest {

    /** Job 16: whether the launcher is in front, as the Bible player's notification reads it ("is_app_in_foreground"). */
    @Test
    fun launcherInFrontIsStoredForThePlayer() {
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        assertEquals(true, storedWithin(true))
        controller.pause()
        assertEquals(false, storedWithin(false))
    }

    // The store writes in the background.
    private fun storedWithin(expected: Boolean): Boolean = runBlocking {
        var value = !expected
        for (i in 0 until 100) {
            value = PreferenceStore.getBoolean("is_app_in_foreground", !expected)
            if (value == expected) break
            Thread.sleep(20)
        }
        value
    }
}
