/*
 * Starts the wallpapers activity against a local HTTP server and checks the headers on its
 * catalogue request. The loopback server answers any path under /wp/ with an empty JSON array and
 * keeps the request headers. The test points NetworkFlags.baseUrlOverride at that server and
 * resets AdManagerHelper before setup, then polls the main looper until a request arrives.
 * Teardown closes the screen, clears the override, resets the helper and stops the server, so
 * later tests in the process start without them.
 */
package app.di2

import android.os.Looper
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import flags.NetworkFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

/** The wallpaper screen's catalogue request, made through the component's network factories. */
@RunWith(RobolectricTestRunner::class)
class ActivityComponentTest {
    /**
     * Null until the server's handler records the first request under /wp/.
     */
    private var received: Headers? = null
    private val screen = Robolectric.buildActivity(WallpapersActivity::class.java)
    /**
     * Port 0 lets the system choose a free port, read back through server.address.port. A backlog
     * of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/wp/") { exchange ->
            received = exchange.requestHeaders
            // The length of 2 matches the two bytes of the empty array written below.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("[]".toByteArray()) }
        }
        start()
    }

    @After
    fun stop() {
        // Closing the screen takes its listener off the process-wide network monitor.
        screen.pause().stop().destroy()
        NetworkFlags.baseUrlOverride = null
        AdManagerHelper.resetInstance()
        server.stop(0)
    }

    @Test
    fun theCatalogueRequestCarriesTheAppHeaders() {
        NetworkFlags.baseUrlOverride = "http://localhost:${server.address.port}/wp/"
        AdManagerHelper.resetInstance()
        screen.setup()
        // Polls for up to 10 seconds, idling the main looper every 20 ms so posted work runs. If
        // no request came, checkNotNull below fails with "no request".
        val deadline = System.currentTimeMillis() + 10_000
        while (received == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val headers = checkNotNull(received) { "no request" }
        assertEquals("teltavo", headers.getFirst("app_name"))
        assertEquals("3.11.0", headers.getFirst("version"))
        assertTrue(headers.getFirst("Authorization").startsWith("Bearer"))
        // These headers are only checked for presence, since their values depend on the test
        // device and network.
        assertTrue(listOf("os_ver", "brand", "network", "user_agent").all { headers.containsKey(it) })
    }
}
