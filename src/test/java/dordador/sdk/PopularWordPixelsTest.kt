/*
 * Starts a loopback HttpServer that records each request URI and answers 204. The test turns hot
 * words on through TestRemoteConfig and launches HotwordsInitTask through JobLauncher on the
 * manager's scope. Once the SDK exposes both its service provider and its prefs store, the view
 * model is asked to fire the pixels of one word whose two pixel URLs point at that server. The
 * test then waits for two hits. The finally block stops the server and clears the config even when
 * an assertion fails.
 */
package dordador.sdk

import abtest.TestRemoteConfig
import app.hotwords.HotwordsSdk
import app.search4.HotwordsInitTask
import app.search4.HotwordsManager
import async.JobLauncher
import ch.android.launcher.search.SearchActivityViewModel
import com.sun.net.httpserver.HttpServer
import com.welrovan.android.model.PopularWord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Hot words the search screen shows fire their tracking pixels, one GET per URL, through the hot-word SDK's client. */
@RunWith(RobolectricTestRunner::class)
class PopularWordPixelsTest {

    @Test
    fun shownHotWordsFireTheirTrackingPixels() {
        // The server's handler thread adds hits while the test thread reads them.
        val hits = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // A length of -1 tells HttpServer the response has no body.
            createContext("/") { exchange -> hits += exchange.requestURI.toString(); exchange.sendResponseHeaders(204, -1); exchange.close() }
            start()
        }
        try {
            // Hot words on (remote config); the SDK starts as on the first hot-word request.
            TestRemoteConfig.use(mapOf("is_hotwords_enabled" to true))
            val manager = HotwordsManager.getInstance()
            JobLauncher.launch(manager.scope, null, null, HotwordsInitTask(RuntimeEnvironment.getApplication(), manager, null), 3)
            waitFor { HotwordsSdk.serviceProvider != null && HotwordsSdk.prefsStore != null }
            val base = "http://localhost:${server.address.port}"
            val word = PopularWord("1", null, "weather", "$base/go", null, arrayListOf("$base/pixel/a", "$base/pixel/b"), false, false)

            SearchActivityViewModel(RuntimeEnvironment.getApplication()).fireHotWordPixels(listOf(word), "search_open", "test")

            waitFor { hits.size >= 2 }
            // The list is sorted because the two GETs may arrive in either order.
            assertEquals(listOf("/pixel/a", "/pixel/b"), hits.sorted())
        } finally {
            server.stop(0)
            TestRemoteConfig.clear()
        }
    }

    /**
     * Polls for up to 10 seconds, running the main looper's queued work and sleeping 20 ms each
     * round. On timeout it returns quietly, and the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
