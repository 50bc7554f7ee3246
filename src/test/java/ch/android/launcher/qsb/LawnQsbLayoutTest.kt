/*
 * Builds the launcher and finds the search bar through its inner layout, whose parent must be a
 * LawnQsbLayout. One test taps the bar and then its mic, reading the started intents in order:
 * SearchActivity with source search_homepage, then SpeechToTextActivity. The other measures the
 * bar, detaches it from its parent and adds it back at the same index, then checks that the
 * measured width is unchanged.
 */
package ch.android.launcher.qsb

import android.os.Looper
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import com.welrovan.android.voice_search.SpeechToTextActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's search bar (below the hotseat): a tap opens the search screen, its mic a voice search. */
@RunWith(RobolectricTestRunner::class)
class LawnQsbLayoutTest {

    @Test
    fun theBarOpensTheSearchScreenAndItsMicAVoiceSearch() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val inner = launcher.findViewById<android.view.View>(R.id.qsb_inner_layout)
        assertEquals(LawnQsbLayout::class.java, inner.parent.javaClass)

        inner.performClick()
        // Each nextStartedActivity call removes the intent it returns, so the mic's intent is read
        // next, on its own.
        val search = shadowOf(launcher).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("search_homepage", search.getStringExtra("source"))

        launcher.findViewById<android.view.View>(R.id.mic_icon).performClick()
        assertEquals(SpeechToTextActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    /** The bar taken off the home screen and put back still measures to its narrowed width. */
    @Test
    fun theBarPutBackMeasuresAsBefore() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = launcher.findViewById<android.view.View>(R.id.qsb_inner_layout).parent as LawnQsbLayout
        // Even with an exact spec the bar may report a smaller measured width; the test records
        // whatever width it picks the first time.
        val spec = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY)
        bar.measure(spec, spec)
        val width = bar.measuredWidth

        val parent = bar.parent as android.view.ViewGroup
        val index = parent.indexOfChild(bar)
        parent.removeView(bar)
        // Putting it back at the same index keeps sibling order, so only the detach and attach
        // differ between the two measurements.
        parent.addView(bar, index)
        bar.measure(spec, spec)
        assertEquals(width, bar.measuredWidth)
    }
}
