package app.reader.search

import app.bible.data.BibleTestServer.Companion.texts
import app.bible.data.BibleTestServer.Companion.waitFor
import android.app.Application
import android.os.Looper
import android.view.View
import app.bible.data.BibleTestServer
import app.bible.prefs.UserPreferenceSaver
import com.welrovan.android.teltavo.presentation.search.SearchActivity
import intents.IntentFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import java.time.Duration

/** The Bible search screen: a query typed into its field shows the verses the search finds. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val server = BibleTestServer(mapOf(
        "/bible/getSearch" to """[{"id": 7, "b": 43, "c": 3, "v": 16, "t": "For God so loved the world"}]""",
        "/bible/getBooks" to """[{"b": 43, "n": "John", "t": "NT"}]""",
        "/bible/getVersions" to """[{"table": "t_kjv", "abbreviation": "KJV", "version": "King James Version", "language": "english"}]"""
    ))

    /** Closed at the end: a screen left open lays out its late answers in the next test's set-up. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun stop() {
        screens.forEach { it.destroy() }
        server.stop()
    }

    @Test
    fun aTypedQueryShowsTheVersesFound() {
        val app = RuntimeEnvironment.getApplication() as Application
        // The component the app start built; its remote and reader sources are pointed at the test server.
        server.serveTheComponent(app)

        // The version chosen at the first start (the default one), which the screen searches in.
        runBlocking { UserPreferenceSaver.initVersionPrefs() }
        val activity = Robolectric.buildActivity(SearchActivity::class.java, IntentFactory.searchIntent(app, null)).setup().also { screens += it }.get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(SearchFragment::class.java.simpleName) as SearchFragment
        waitFor { fragment.binding != null }
        fragment.binding!!.searchEditText.setText("John")
        val content = activity.findViewById<View>(android.R.id.content)
        waitFor { texts(content).any { "For God so loved the world" in it } }

        assertTrue(texts(content).toString(), texts(content).any { "For God so loved the world" in it })
    }
}
