package com.android.launcher3

import android.os.Looper
import app.theme.config.NativeConfigManager
import ch.android.launcher.LawnchairLauncher
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device config's grid, which the start's config manager stores, sets the home screen's grid at the next start. */
@RunWith(RobolectricTestRunner::class)
class InvariantDeviceProfileTest {

    @Test
    fun aFourByFourDeviceConfigGivesAFourByFourHomeScreen() {
        val themeField = NativeConfigManager::class.java.getDeclaredField("currentTheme").apply { isAccessible = true }
        val appTheme = themeField.get(null)
        themeField.set(null, null)
        try {
            runBlocking {
                NativeConfigManager.saveCurrentThemeConfig(DeviceTheme(null, listOf(NewNativeFeaturesType.GRID_SIZE_4X4), emptyList(), emptyList()))
            }
        } finally {
            themeField.set(null, appTheme)
        }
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
