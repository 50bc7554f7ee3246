/*
 * Drives the analytics blocklist from a test remote config and waits until the fetched list shows
 * up in AnalyticsScope.blockedEvents. It then logs one blocked and one allowed event and inspects
 * the pixel queue through queuedPixel. TestRemoteConfig keeps its values between tests, so clear
 * resets it after each one.
 */
package analytics2

import abtest.TestRemoteConfig
import analytics2.AnalyticsStartTest.Companion.queuedPixel
import app.search3.SearchUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After a remote config fetch, events named in analytics_blocked_events are no longer queued; others still are. */
@RunWith(RobolectricTestRunner::class)
class EventBlocklistTest {

    @After
    fun clear() = TestRemoteConfig.clear()

    @Test
    fun fetchedBlocklistKeepsItsEventsOutOfTheQueue() {
        TestRemoteConfig.use(mapOf("analytics_blocked_events" to """["blocklist_test_blocked"]""",
            "analytics_base_url" to "http://localhost:8080/pixel"))
        // Polls up to 200 times at 10 ms, about two seconds, because the blocklist arrives
        // asynchronously. If it never arrives, the loop ends without failing and the queue
        // assertions decide the outcome.
        for (i in 0 until 200) if ("blocklist_test_blocked" !in AnalyticsScope.blockedEvents) Thread.sleep(10)

        SearchUtils.logEventWithDefaults("blocklist_test_blocked", "b")
        SearchUtils.logEventWithDefaults("blocklist_test_allowed", "a")

        queuedPixel("%blocklist_test_allowed%")
        // queuedPixel signals a missing pixel by throwing AssertionError, and catching it turns
        // "not queued" into null. If a blocked pixel is found, it becomes the failure message on
        // the next line.
        val blocked = try { queuedPixel("%blocklist_test_blocked%") } catch (e: AssertionError) { null }
        assertTrue(blocked ?: "", blocked == null)
    }
}
