/*
 * Starts SettingsActivity with the grid screen named in its "fragment" extra and checks that the
 * row label starts at InvariantDeviceProfile's row count. It then moves the row bar through its
 * listener, and after the activity is destroyed checks that a new InvariantDeviceProfile reports
 * the new count.
 */
package app.settings2

import android.content.Intent
import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import app.grid.GridPreferences
import ch.android.launcher.settings.ui.SettingsActivity
import com.android.launcher3.InvariantDeviceProfile
import com.android.launcher3.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The grid screen, opened in the settings host as its "fragment" extra: a row count set on it is stored, and the grid reads it. */
@RunWith(RobolectricTestRunner::class)
class GridCustomizerFragmentTest {

    @After
    fun forgetTheGrid() {
        // The test changes the stored rows, so rows, columns and hotseat icons are set back to 0
        // after each test.
        GridPreferences.INSTANCE.getInstance(RuntimeEnvironment.getApplication()).apply { rows = 0; columns = 0; hotseatIcons = 0 }
    }

    @Test
    fun aRowCountSetOnTheGridScreenIsTheGridsRowCount() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SettingsActivity::class.java).putExtra("fragment", GridCustomizerFragment::class.java.name)
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup()
        // A fresh profile gives the row count the screen should show before any change.
        val rows = InvariantDeviceProfile(app).numRows
        val screen = controller.get()
        assertEquals("Rows: $rows", screen.findViewById<TextView>(R.id.grid_rows_text).text.toString())

        val bar = screen.findViewById<SeekBar>(R.id.grid_rows_bar)
        // Progress 4 shows "Rows: 7", so the bar's progress sits 3 below the row count; fromUser
        // is passed as true.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 7 - 3, true)
        assertEquals("Rows: 7", screen.findViewById<TextView>(R.id.grid_rows_text).text.toString())
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        // The new count is read from a fresh profile only after the screen is destroyed and the
        // looper idled.
        assertEquals(7, InvariantDeviceProfile(app).numRows)
    }
}
