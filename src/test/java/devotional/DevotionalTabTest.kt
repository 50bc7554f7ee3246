package devotional

import app.bible.data.BibleTestServer.Companion.texts
import app.bible.data.BibleTestServer.Companion.waitFor
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bible.data.BibleTestServer
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The devotional (Drasatra) tab lists the devotionals the server serves and shows its tag chips; a tap opens the reader showing one. */
@RunWith(RobolectricTestRunner::class)
class DevotionalTabTest {
    private val item = """"id": 5, "title": "Morning light", "imageMob": "http://localhost:1/a.png", "publishDate": "2026-12-01", "tags": "Hope""""
    private val server = BibleTestServer(mapOf(
        "/bible/devotional/list" to """[{$item, "content": ""}]""",
        "/bible/devotional/content" to """[{$item, "content": "<p>Grace for today</p>"}]"""
    ))

    /** Closed at the end: a screen left open lays out its late answers in the next test's set-up. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun stop() {
        screens.forEach { it.destroy() }
        server.stop()
    }

    @Test
    fun theTabListsTheDevotionalsAndATapOpensTheReader() {
        val app = RuntimeEnvironment.getApplication() as Application
        server.serveTheComponent(app)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        val fragment = DevotionalFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<View>(android.R.id.content)
        waitFor { texts(list).any { "Morning light" in it } }
        assertTrue(texts(list).toString(), texts(list).any { "Morning light" in it })
        // The header's icon opens the tag chips: rows on screen, one for each tag.
        val chips = fragment.binding!!.secondRecyclerView
        fragment.binding!!.iconView.performClick()
        waitFor { chips.childCount > 0 }
        assertEquals(View.VISIBLE, chips.visibility)
        assertTrue(chips.childCount > 0)
        assertEquals(chips.adapter!!.itemCount, chips.childCount)

        // The card's tap goes through the tab's event flow to the reader.
        val card = fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        card.getChildAt(0).performClick()
        var started: android.content.Intent? = null
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(DevotionalReaderActivity::class.java.name, started!!.component!!.className)

        val reader = Robolectric.buildActivity(DevotionalReaderActivity::class.java, started).setup().also { screens += it }.get()
        val page = reader.findViewById<View>(android.R.id.content)
        waitFor { texts(page).any { "Grace for today" in it } }
        assertTrue(texts(page).toString(), texts(page).any { "Grace for today" in it })
    }
}
