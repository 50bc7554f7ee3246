/*
 * A local server on /beacon records the query string and the app_name header, then replies 204.
 * The test makes WebSearchProvider the search provider and turns on monetisation and the external
 * beacon through TestRemoteConfig, pointing the beacon URL at the server. It stores the search
 * base URL and the hspart and hsimp prefs, then calls SearchUtils.search. It polls for up to ten
 * seconds until the server has seen a request, then checks the query and the header.
 */
package http

import abtest.TestRemoteConfig
import android.app.Activity
import android.os.Looper
import animation.PrefsHolder
import app.search2.SearchUtils
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import com.android.launcher3.Utilities
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

/** A monetised web search fires the search beacon through ApiClient's GET, with the app's headers. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * Set on the server's handler thread when the beacon arrives, and null until then.
     */
    private var beacon: Pair<String, String?>? = null
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/beacon") { exchange ->
            beacon = exchange.requestURI.query to exchange.requestHeaders.getFirst("app_name")
            // A length of -1 sends the 204 with no body.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun stop() {
        TestRemoteConfig.clear()
        server.stop(0)
    }

    @Test
    fun aWebSearchFiresTheBeacon() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        Utilities.getLawnchairPrefs(context).searchProvider = WebSearchProvider::class.java.name
        TestRemoteConfig.use(mapOf("YHS_enableMonetization" to true, "Search_OverFlow_Max_Allowed_Searches" to 5L,
            "Search_OverFlow_Time_Frame" to 60L, "fire_external_yahoo_beacon" to true,
            "external_yahoo_beacon" to "http://localhost:${server.address.port}/beacon"))
        val prefs = PrefsHolder.get(context).prefs
        prefs.putString("yahoo_search_base_url_pref", "http://search.local/s?hspart=p1&p=")
        prefs.putString("hspart_pref", "p1")
        prefs.putString("hsimp_pref", "i1")

        SearchUtils.search(context, "a b", "src", "text", false, "Appdrawer")

        val deadline = System.currentTimeMillis() + 10_000
        // Idling the main looper each round lets queued main-thread work run while the beacon
        // request is in flight.
        while (beacon == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Fails with "no beacon" if the deadline passed without a request.
        val (query, appName) = checkNotNull(beacon) { "no beacon" }
        // Only a substring is checked, so other parameters may come before or after, but hsimp
        // must directly follow hspart.
        assertEquals(true, query.contains("hspart=p1&hsimp=i1"))
        assertEquals("teltavo", appName)
    }
}
