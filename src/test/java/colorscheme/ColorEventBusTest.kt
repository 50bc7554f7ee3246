/*
 * Registers an accent listener on the color event bus and writes an accent resolver into the
 * launcher's shared preferences. It then checks both the theme color read back and the color the
 * listener last received. The listener and the stored key are removed in finally.
 */
package colorscheme

import app.ui.LauncherPrefs
import app.ui.ThemeUtils
import ch.android.launcher.colors.RGBColorResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The accent the styling helpers use is the resolver stored under its key, and a change is told. */
@RunWith(RobolectricTestRunner::class)
class ColorEventBusTest {

    @Test
    fun storedResolverIsTheAccentAndItsChangeReachesListeners() {
        val context = RuntimeEnvironment.getApplication()
        val bus = ColorEventBus.getInstance(context)
        val seen = ArrayList<Int>()
        val listener = object : ColorChangeListener {
            override fun onColorChange(colorItem: ColorItem) {
                seen.add(colorItem.color)
            }
        }
        bus.addColorChangeListener(listener, ColorEventBus.ACCENT)
        val prefs = LauncherPrefs.getInstance(context).sharedPrefs
        // The stored value is the resolver's class name followed by red, green and blue, so
        // 255|0|0 gives opaque red, 0xFFFF0000.
        prefs.edit().putString(ColorEventBus.ACCENT, RGBColorResolver::class.java.name + "|255|0|0").commit()
        try {
            assertEquals(0xFFFF0000.toInt(), ThemeUtils.getThemeColor(context))
            assertEquals(0xFFFF0000.toInt(), seen.last())
        } finally {
            bus.removeColorChangeListener(listener, ColorEventBus.ACCENT)
            prefs.edit().remove(ColorEventBus.ACCENT).commit()
        }
    }
}
