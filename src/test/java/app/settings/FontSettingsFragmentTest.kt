/*
 * Shows FontSettingsFragment over a FragmentActivity and taps the first of its five size rows,
 * then the single row of its font list. After each tap it polls UserPreferenceSaver until the
 * stored id matches. Every wait goes through waitFor, which idles the main looper between checks.
 */
package app.settings

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.bible.prefs.UserPreferenceSaver
import app.ui.style.TextFont
import app.ui.style.TextSize
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reader's text settings sheet: a size row's tap stores that size; its font title opens the font list, whose row stores its font. */
@RunWith(RobolectricTestRunner::class)
class FontSettingsFragmentTest {
    @Test
    fun sizeAndFontTapsAreStored() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = FontSettingsFragment()
        sheet.show(activity.supportFragmentManager, "reader_text_settings")
        // Waits until the adapter has five rows and at least one of them is attached as a child.
        val sizes = waitFor { sheet.binding.listView.takeIf { it.adapter?.itemCount == 5 && it.childCount > 0 } }
        sizes.getChildAt(0).performClick()
        // takeIf keeps waitFor polling until the stored size is SP_14, so a size stored earlier
        // does not end the wait.
        assertEquals(TextSize.SP_14.id, waitFor { runBlocking { UserPreferenceSaver.loadPreferences() }?.sizePrefModel?.id?.takeIf { it == TextSize.SP_14.id } })

        sheet.binding.titleView.performClick()
        // The font list is a child fragment tagged "reader_font_list"; the wait ends once its list
        // has a row.
        val fonts = waitFor { (sheet.childFragmentManager.findFragmentByTag("reader_font_list") as ThemePickerFragment?)?.binding?.listView?.takeIf { it.childCount > 0 } }
        assertEquals(1, fonts.adapter!!.itemCount)
        fonts.getChildAt(0).performClick()
        assertEquals(TextFont.RW.id, waitFor { runBlocking { UserPreferenceSaver.loadPreferences() }?.fontPrefModel?.id })
    }

    /**
     * Returns the first non-null value over up to 100 tries, each an idle followed by a 20 ms
     * sleep, then makes one last try and throws AssertionError("timeout") if it is still null.
     */
    private fun <T> waitFor(value: () -> T?): T {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("timeout")
    }
}
