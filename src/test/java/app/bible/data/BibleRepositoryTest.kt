/*
 * Serves /bible/getBooks from a JDK HttpServer on a free loopback port, and a Retrofit BibleApi
 * with Moshi points at it. The handler answers with whatever status the test has set.
 * BibleRepository is checked for keeping the server's answer in memory and for falling back to
 * bundled names when a request fails.
 */
package app.bible.data

import android.app.Application
import bible.api.BibleApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetAddress
import java.net.InetSocketAddress

/** Book names from the Bible server (then from memory), and from the bundled list when the server fails. */
@RunWith(RobolectricTestRunner::class)
class BibleRepositoryTest {
    /**
     * Counts handler hits; it is read only after the suspend calls have returned.
     */
    private var calls = 0
    private var status = 200
    /**
     * Port 0 lets the OS pick a free port, which is read back through server.address.port to build
     * the base URL.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/bible/getBooks") { exchange ->
            calls++
            val body = """[{"b": 1, "n": "Genesis (server)", "t": "OT"}]""".toByteArray()
            // Only the status varies, so a 500 still carries the Genesis body.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val api = Retrofit.Builder().baseUrl("http://localhost:${server.address.port}/")
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build().create(BibleApi::class.java)
    private val repository = BibleRepository(RuntimeEnvironment.getApplication() as Application, api)

    @After
    fun stop() = server.stop(0)

    @Test
    fun bookNameComesFromTheServerOnceThenFromTheBundledListWhenTheServerFails() = runBlocking {
        assertEquals("Genesis (server)", repository.getBookName(1))
        assertEquals("Genesis (server)", repository.getBookName(1))
        // Two lookups of book 1 make one request, so the second lookup came from memory.
        assertEquals(1, calls)

        status = 500
        // Book 2 is absent from the server reply and the server now answers 500, so the name must
        // come from the bundled list.
        assertEquals("Exodus", repository.getBookName(2))
    }
}
