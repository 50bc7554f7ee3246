/*
 * Starts the launcher first, then the sidebar intro over it. The test idles the main looper up to
 * 100 times, 20 ms apart, until the view model's live data holds a value, then checks the bound
 * title. A tap on the root view must finish the activity with its result code set.
 */
package ch.android.launcher.instructions.sidebar_intro

import android.os.Looper
import animation.PrefsHolder
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sidebar intro over the launcher: its title comes from its view model; a tap closes it with result 3121 and marks it shown. */
@RunWith(RobolectricTestRunner::class)
class SidebarIntroActivityTest {

    @Test
    fun aTapClosesTheIntroAndMarksItShown() {
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val controller = Robolectric.buildActivity(SidebarIntroActivity::class.java).setup()
        val intro = controller.get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (intro.sidebarIntroViewModel.liveData.value != null) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(intro.getString(R.string.sidebar_intro_title), intro.binding.title.text.toString())

        intro.binding.clParent.performClick()
        assertTrue(intro.isFinishing)
        assertEquals(3121, shadowOf(intro).resultCode)
        // The shown flag is read only after destroy, so the test needs it stored by then.
        controller.destroy()
        assertTrue(PrefsHolder.get(RuntimeEnvironment.getApplication()).prefs.getBoolean("sidebar_intro_shown", false))
    }
}
