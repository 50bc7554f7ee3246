/*
 * Builds a PopularWordAdapter whose listener collects tapped words, gives it one word and a
 * source, and creates and binds a row under a FrameLayout parent. A click on the row must reach
 * the listener exactly once. It must also queue a popular_search_click pixel that carries the
 * word's text and "Appdrawer".
 */
package dordador

import analytics2.AnalyticsStartTest
import android.widget.FrameLayout
import com.welrovan.android.model.PopularWord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tap on a popular-word row (ViewClickListener kind 4) hands the word to the list's listener and logs the click. */
@RunWith(RobolectricTestRunner::class)
class PopularWordAdapterTest {

    @Test
    fun aTappedRowHandsOnItsWordAndLogsTheClick() {
        val context = RuntimeEnvironment.getApplication()
        val tapped = ArrayList<PopularWord>()
        val adapter = PopularWordAdapter { word: Any? -> tapped.add(word as PopularWord) }
        val word = PopularWord("1", null, "sunrise verses", "https://words.local/1", "tag-3", arrayListOf(), false, true)
        adapter.dordaDor = listOf(word)
        // The source is set before binding. The pixel is expected to show this source as
        // "Appdrawer".
        adapter.source = "search_appdrawer"
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        holder.itemView.performClick()

        // Comparing whole lists also checks that the one click delivered the word only once.
        assertEquals(listOf(word), tapped)
        val pixel = AnalyticsStartTest.queuedPixel("%popular_search_click%")
        assertTrue(pixel, pixel.contains("sunrise") && pixel.contains("Appdrawer"))
    }
}
