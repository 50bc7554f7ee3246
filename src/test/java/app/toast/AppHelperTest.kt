/*
 * Checks that AppHelper.showToast shows a custom toast whose toast_text view holds the message. It
 * also checks that the toast is cancelled once Robolectric's main looper has run 600 ms of
 * simulated time.
 */
package app.toast

import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {

    @Test
    fun toastShowsTheMessageForAMomentOnly() {
        AppHelper(RuntimeEnvironment.getApplication()).showToast("Saved", null)

        val toast = ShadowToast.getLatestToast()
        assertEquals("Saved", toast.view!!.findViewById<TextView>(app2.lawnchair2.R.id.toast_text).text.toString())
        assertFalse(shadowOf(toast).isCancelled)
        // Only simulated time passes here; the cancel must come from work queued on the main
        // looper within 600 ms.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertTrue(shadowOf(toast).isCancelled)
    }
}
