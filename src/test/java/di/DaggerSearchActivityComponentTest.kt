/*
 * Starts a JDK HttpServer on a free loopback port that records each request path. It answers paths
 * ending in getDayVerse with one verse, and every other path with one news feed. context() makes
 * the application context's resources return that server's address for the two base-URL strings.
 * The Dagger component is built from SearchActivityModule over that context, and then runs both
 * use cases. The test checks the decoded verse and headline, and the paths in the order they
 * arrived.
 */
package di

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import org.robolectric.RuntimeEnvironment
import app.result.SuccessResult
import com.android.launcher3.R
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pa.DayVerse
import pa.NewsRequest
import java.net.InetAddress
import java.net.InetSocketAddress

/** The search screen's component builds both loaders over the servers its settings name. */
@RunWith(RobolectricTestRunner::class)
class DaggerSearchActivityComponentTest {
    /**
     * Paths in arrival order. The last assertion expects the verse path before the news path
     * because the two use cases are called one after the other.
     */
    private val asked = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            asked += exchange.requestURI.path
            val body = if (exchange.requestURI.path.endsWith("getDayVerse")) """{"title":"Light","bookId":"1","bookName":"Genesis","chapter":"1","verse":"3"}"""
            else """{"newsFeeds":[{"title":"Headline"}]}"""
            // body.length is used as the byte count, which holds only while the bodies stay ASCII.
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    /**
     * A delay of 0 stops the server without waiting for open exchanges.
     */
    @After
    fun stop() = server.stop(0)

    /** The app's context, with the two server settings pointed at the local server. */
    private fun context(): Context {
        val app = RuntimeEnvironment.getApplication() as Context
        @Suppress("DEPRECATION")
        val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            // Only the two base-URL ids are redirected. Every other string id falls through to the
            // app's real resources.
            override fun getString(id: Int): String = when (id) {
                R.string.bible_api_base_url -> "http://localhost:${server.address.port}/apps/v3/"
                R.string.search_news_base_url -> "http://localhost:${server.address.port}/news/"
                else -> super.getString(id)
            }
        }
        // The overridden resources are reachable only through getApplicationContext() of the
        // returned context. Code that reads its settings from the application context therefore
        // sees the local server, while the outer context's own resources stay the app's.
        val wrapped = object : ContextWrapper(app) { override fun getResources() = res }
        return object : ContextWrapper(app) { override fun getApplicationContext() = wrapped }
    }

    @Test
    fun verseOfTheDayAndNewsComeFromTheirServers() = runBlocking {
        val component = DaggerSearchActivityComponent.builder().searchActivityModule(SearchActivityModule(context())).build()

        // The cast throws if the use case returns anything but a SuccessResult, which fails the
        // test.
        val verse = (component.dayVerseUseCase().handleRequest(Unit) as SuccessResult<*>).successVal
        val news = (component.newsUseCase().handleRequest(NewsRequest(1)) as SuccessResult<*>).successVal as List<*>

        assertEquals(DayVerse("Light", "1", "Genesis", "1", "3"), verse)
        assertEquals("Headline", (news.single() as com.welrovan.android.search.data.model.NewsFeed).title)
        // The verse path is the base URL's "/apps/v3/" followed by "bible/getDayVerse"; the news
        // path is "/news/" followed by "categoryNews".
        assertEquals(listOf("/apps/v3/bible/getDayVerse", "/news/categoryNews"), asked)
    }
}
