package launcher.widget

import android.os.Looper
import app.preferences.PreferenceStore
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.LauncherSettings.Favorites
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The home screen's preparation at each start places the weather widget once, and takes it away when it is turned off. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetInstallerTest {

    private fun widgetRows(): Int = RuntimeEnvironment.getApplication().contentResolver.query(Favorites.CONTENT_URI, null,
        Favorites.ITEM_TYPE + "=?", arrayOf(Favorites.ITEM_TYPE_APPWIDGET.toString()), null)!!.use { it.count }

    /** The widget rows once the model's writes have had up to two seconds to land. */
    private fun widgetRowsSettled(expected: Int): Int {
        for (i in 0 until 100) {
            if (widgetRows() == expected) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return widgetRows()
    }

    private fun logs(end: String): Int = ShadowLog.getLogsForTag("##HomeScreenManager##").count { it.msg.startsWith(end) }

    /**
     * Starts the launcher until one start's home screen preparation runs (a start whose wait for the config
     * gives up, as a cold or busy one may, prepares nothing), and closes it.
     */
    private fun startAndPrepare() {
        for (start in 0 until 3) {
            val ran = logs("HomeScreenManager : state LauncherStateLoading")
            val gaveUp = logs("Max attempts")
            val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
            for (i in 0 until 500) {
                if (logs("HomeScreenManager : state LauncherStateLoading") > ran || logs("Max attempts") > gaveUp) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            if (logs("HomeScreenManager : state LauncherStateLoading") > ran) return
        }
    }

    @Test
    fun theWidgetIsPlacedOnceAcrossStartsAndGoesWhenTurnedOff() {
        runBlocking { PreferenceStore.setBoolean("isHomeScreenWidgetEnabled", true).join() }
        // The model outlives a test: a first start that still saw an earlier test's widget in it places none, so start again.
        for (i in 0 until 3) {
            startAndPrepare()
            if (widgetRowsSettled(1) == 1) break
        }
        assertEquals(1, widgetRows())
        startAndPrepare()
        assertEquals(1, widgetRowsSettled(1))
        runBlocking { PreferenceStore.setBoolean("isHomeScreenWidgetEnabled", false).join() }
        startAndPrepare()
        assertEquals(0, widgetRowsSettled(0))
    }
}
