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

    private fun preparationsEnded(): Int = ShadowLog.getLogsForTag("##HomeScreenManager##").count {
        it.msg.startsWith("Max attempts") || it.msg == "HomeScreenManager : state LauncherStateLoading"
    }

    /** Starts the launcher, waits until its home screen preparation is over, and closes it. */
    private fun startAndPrepare() {
        val before = preparationsEnded()
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        for (i in 0 until 500) {
            if (preparationsEnded() > before) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theWidgetIsPlacedOnceAcrossStartsAndGoesWhenTurnedOff() {
        runBlocking { PreferenceStore.setBoolean("isHomeScreenWidgetEnabled", true).join() }
        // The first start loads the model cold and may give up its preparation; the next ones place the widget or keep it.
        startAndPrepare()
        startAndPrepare()
        assertEquals(1, widgetRows())
        startAndPrepare()
        assertEquals(1, widgetRows())
        runBlocking { PreferenceStore.setBoolean("isHomeScreenWidgetEnabled", false).join() }
        startAndPrepare()
        assertEquals(0, widgetRows())
    }
}
