package launcher.widget

import abtest.TestRemoteConfig
import android.os.Looper
import app.preferences.PreferenceStore
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 23: with the platform widget on, the launcher's start places the weather widget (-1001) across the top of the first screen. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetInstallerTest {

    @Test
    fun theLauncherStartPlacesTheWeatherWidget() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setThrowInBindService(SecurityException())
        // A first start loads the launcher's model cold (seconds here, past the preparation's 5 checks a second apart).
        val first = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        for (i in 0 until 500) {
            if (LauncherAppState.getInstanceNoCreate().model.isModelLoaded) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        first.pause().stop().destroy()
        TestRemoteConfig.use(mapOf("platform_add_default_widget" to true))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        try {
            val uri = LauncherSettings.Favorites.CONTENT_URI
            fun widgetRow() = app.contentResolver.query(uri, arrayOf("screen", "cellX", "cellY", "spanY"), "appWidgetId = ?", arrayOf("-1001"), null)?.use {
                if (it.moveToFirst()) listOf(it.getInt(0), it.getInt(1), it.getInt(2), it.getInt(3)) else null
            }
            fun enabled() = runBlocking { PreferenceStore.getBoolean("isHomeScreenWidgetEnabled", false) }
            for (i in 0 until 500) {
                if (widgetRow() != null && enabled()) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(listOf(0, 0, 0, 2), widgetRow())
            assertTrue(enabled())
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            TestRemoteConfig.clear()
            runBlocking { PreferenceStore.setBoolean("isHomeScreenWidgetEnabled", false).join() }
            shadowOf(app).setThrowInBindService(null)
        }
    }
}
