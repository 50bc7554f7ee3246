package com.android.launcher3

import android.os.Looper
import animation.PrefsHolder
import app.welvebex.GridSize
import ch.android.launcher.LawnchairLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device config's grid, which the start's config manager stores, sets the home screen's grid at the next start. */
@RunWith(RobolectricTestRunner::class)
class InvariantDeviceProfileTest {

    @Test
    fun aFourByFourDeviceConfigGivesAFourByFourHomeScreen() {
        // What NativeConfigManager.saveCurrentThemeConfig stores for a device config with the 4x4 grid.
        PrefsHolder.getInstance(RuntimeEnvironment.getApplication()).dataStore.putString("native_grid_pref", GridSize.GRID_4_BY_4.value)
        // The next start of the process makes the launcher's state anew.
        LauncherAppState::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        try {
            val grid = controller.get().deviceProfile.inv
            assertEquals(4, grid.numColumns)
            assertEquals(4, grid.numRows)
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
