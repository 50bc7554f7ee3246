/*
 * Opens the home tab fragment as HomePagerAdapter creates it, inside a bare AppCompatActivity. It
 * then waits on the main looper until the tab's RecyclerView shows data from one of two sources.
 * One is a continue-reading row written to the on-disk Room database; the other is a devotional
 * list served by BibleTestServer. Both tests share openTab and waitFor. Every activity opened is
 * kept in screens and destroyed after each test.
 */
package app.teltavo.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.home2.HomePagerAdapter
import app.ui.style.HomeTab
import androidx.room.Room
import app.reading.ContinueReadingEntity
import app.ui.binding.ProgressCardBinding2
import app.ui.binding.ResultListBinding2
import app.bible.data.BibleTestServer
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.recycler.diff.RecyclerItem
import ui.recycler.diff.RecyclerItemAdapter
import ui.recycler.diff.RecyclerItemViewHolder
import com.welrovan.android.teltavo.R
import java.time.Duration

/** The home tab as the pager makes it: its reading card shows the book read last. */
@RunWith(RobolectricTestRunner::class)
class HomeTabFragmentTest {
    /** Closed at the end: a screen left open lays out its late answers in the next test's set-up. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun stop() = screens.forEach { it.destroy() }

    @Test
    fun showsTheBookReadLastOnItsReadingCard() {
        // The row is written under the database name bible_app_database, which the card is
        // expected to read. Main-thread queries are allowed only for this setup write, and the
        // database is closed before the tab opens.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), BibleAppDatabase::class.java, "bible_app_database").allowMainThreadQueries().build().apply {
            // Book 43, chapter 3 and verse 16 with the name John must print on the card as John
            // 3:16.
            getChapterDao().insertContinueReading(ContinueReadingEntity(43, "John", 3, 16, "King James Version", "KJV", 1L, 36))
            close()
        }
        val tab = openTab()

        val card = waitFor {
            // Position 1 of the home list is expected to hold the reading card. The binding is
            // accepted only once its title has text, because a bound holder can exist before the
            // data arrives.
            val holder = tab.binding?.recyclerView?.findViewHolderForAdapterPosition(1) as RecyclerItemViewHolder?
            (holder?.binding as? ProgressCardBinding2)?.takeIf { it.titleText.text.isNotEmpty() }
        }
        assertEquals("John 3:16", card.titleText.text.toString())
    }

    @Test
    fun theDevotionalFeedCardShowsTheServedDevotionals() {
        // The shared body of each served devotional; the two ids below give the feed card two
        // rows.
        val item = """"title": "Morning light", "imageMob": "http://localhost:1/a.png", "publishDate": "2026-12-01", "tags": "Hope", "content": """""
        val server = BibleTestServer(mapOf("/bible/devotional/list" to """[{"id": 5, $item}, {"id": 6, $item}]"""))
        try {
            // Done before openTab, so the tab's first load goes to this server.
            server.serveTheComponent(RuntimeEnvironment.getApplication())
            val tab = openTab()
            // The feed card (card_drasatra), scrolled to once the home list holds it; its two devotionals are rows on screen.
            val card = waitFor {
                val list = tab.binding?.recyclerView ?: return@waitFor null
                val items = (list.adapter as? RecyclerItemAdapter)?.items ?: return@waitFor null
                // The feed card is found by its layout id as view type, not by a fixed position.
                val at = items.indexOfFirst { (it as RecyclerItem).viewType == R.layout.card_drasatra }.takeIf { it >= 0 } ?: return@waitFor null
                // A RecyclerView only has holders for positions laid out on screen, so the list
                // must scroll to the card before the holder can be looked up.
                list.scrollToPosition(at)
                ((list.findViewHolderForAdapterPosition(at) as RecyclerItemViewHolder?)?.binding as? ResultListBinding2)
                    ?.takeIf { it.recyclerView.childCount == 2 }
            }
            assertEquals(2, card.recyclerView.childCount)
        } finally {
            // Stopped in finally so a timed-out wait does not leave the server running into later
            // tests.
            server.stop()
        }
    }

    private fun openTab(): HomeTabFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the views, since AppCompat widgets need an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight_NoActionBar)
        val activity = controller.setup().also { screens += it }.get()
        // The cast fails at once if the home position does not yield a HomeTabFragment.
        val tab = HomePagerAdapter(activity).createFragment(HomeTab.HOME.position) as HomeTabFragment
        // commitNow attaches the fragment synchronously, so its views are created before openTab
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    private fun <T> waitFor(value: () -> T?): T {
        // Polls up to 150 times. Each round advances the main looper's clock by 100 ms, about 15 s
        // of looper time in all, then sleeps 20 ms for background threads. One last try after the
        // loop throws timeout if the value is still null.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("timeout")
    }
}
