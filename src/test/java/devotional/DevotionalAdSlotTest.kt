/*
 * Serves one devotional from a local BibleTestServer, turns the list ad on through
 * TestRemoteConfig, and adds DevotionalFragment to a bare FragmentActivity. The test then waits
 * for the list adapter to hold more than one item and looks up the queued analytics pixel by the
 * ad unit id. stop() stops the server and clears the config after each test, so the next test
 * starts without either.
 */
package devotional

import abtest.TestRemoteConfig
import analytics2.AnalyticsStartTest.Companion.queuedPixel
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.bible.data.BibleTestServer
import app.bible.data.BibleTestServer.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The devotional tab's in-feed ad slot asks the ad SDK for its unit; none is served, so the failure is queued. */
@RunWith(RobolectricTestRunner::class)
class DevotionalAdSlotTest {
    /**
     * A single devotional is served, so an item count above one means the adapter holds something
     * besides that one card.
     */
    private val server = BibleTestServer(mapOf("/bible/devotional/list" to
        """[{"id": 5, "title": "Morning light", "imageMob": "http://localhost:1/a.png", "publishDate": "2026-12-01", "tags": "Hope", "content": ""}]"""))

    @After
    fun stop() {
        server.stop()
        TestRemoteConfig.clear()
    }

    @Test
    fun theListsAdSlotAsksForItsUnitAndReportsTheFailure() {
        // The unit id set here is the text the pixel lookup matches later, so the two strings must
        // stay equal.
        TestRemoteConfig.use(mapOf("minusone_devotional_list_ad_enable" to true, "bible_minusone_drasatra_ad_offset" to 0,
            "bible_minusone_drasatra_ad_step_count" to 5, "bible_devotional_in_feed_ad_unit_id" to "devotional-feed-unit-test", "devotional_tags" to """["All"]"""))
        server.serveTheComponent(RuntimeEnvironment.getApplication() as Application)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = DevotionalFragment()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { (fragment.binding?.recyclerView?.adapter?.itemCount ?: 0) > 1 }

        // assertTrue passes the pixel as its message, so a failing run prints what was queued.
        val pixel = queuedPixel("%devotional-feed-unit-test%")
        assertTrue(pixel, pixel.contains("dfp_ad_failed"))
        // Taking the activity down and idling the main looper lets the fragment's posted work run
        // now rather than during the next test.
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
