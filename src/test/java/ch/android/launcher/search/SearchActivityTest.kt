package ch.android.launcher.search

import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import textactions.TextAction
import textactions.TextActionAdapter

/** The search screen: a new intent's term replaces the text action row. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun newIntentReplacesTheTextActionRow() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.newIntent(app, searchTerm = "a", searchTermUrl = "http://a.local")).setup()
        val rows = (controller.get().binding.rvSearchResults.adapter as ConcatAdapter).adapters[0] as TextActionAdapter
        assertEquals(listOf(TextAction("a", "http://a.local")), rows.currentList)

        controller.newIntent(SearchActivity.newIntent(app, searchTerm = "b", searchTermUrl = "http://b.local"))
        idleUntil { rows.currentList == listOf(TextAction("b", "http://b.local")) }
        assertEquals(listOf(TextAction("b", "http://b.local")), rows.currentList)
    }
}
