/*
 * Serves fixed search and book JSON from a BibleTestServer and points the app component's remote
 * and reader sources at it. BookViewModel is built through the component's view model map. Two
 * search events are sent, then bookUiState is polled while the main looper advances, until both
 * verses and book suggestions are present.
 */
package app.books

import android.app.Application
import android.os.Looper
import app.bible.data.BibleTestServer
import app.di.ComponentProvider
import app.search5.AbbreviationChange
import app.search5.QueryChange
import app.search5.SearchState
import app.ui.model.BookSearchItem
import app.ui.model.SearchVerseUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Bible search: the screen's query and version changes, through the search view model's flows, into its state. */
@RunWith(RobolectricTestRunner::class)
class BookSearchTest {
    /**
     * The verse text asserted below is the t field of this getSearch reply.
     */
    private val server = BibleTestServer(mapOf(
        "/bible/getSearch" to """[{"id": 7, "b": 43, "c": 3, "v": 16, "t": "For God so loved the world"}]""",
        "/bible/getBooks" to """[{"b": 43, "n": "John", "t": "NT"}]"""
    ))

    @After
    fun stop() = server.stop()

    @Test
    fun aQueryInAVersionEndsAsVersesAndBookSuggestions() {
        val app = RuntimeEnvironment.getApplication() as Application
        // The component the app start built; its remote and reader sources are pointed at the test server.
        val component = ComponentProvider.getComponent(app)!!
        // Runs before the view model is created, so the view model is built from the rewired
        // providers.
        server.serveTheComponent(app)
        val viewModel = component.createMultiBindingMap().create(BookViewModel::class.java)

        viewModel.sendSearchEvent(AbbreviationChange("kjv"))
        viewModel.sendSearchEvent(QueryChange("John"))
        var state = viewModel.bookUiState.value as SearchState
        // Up to 100 rounds, each advancing the main looper clock by 100 ms and sleeping 20 ms,
        // with state read again every round. If the state never fills, the loop just ends and the
        // assertions fail.
        for (i in 0 until 100) {
            if (state.verses.isNotEmpty() && state.bookSuggestions.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            state = viewModel.bookUiState.value as SearchState
        }

        assertEquals("John", state.query)
        assertEquals("kjv", state.abbreviation)
        // Loading must be cleared once the results are in.
        assertFalse(state.isLoading)
        assertEquals(listOf("For God so loved the world"), state.verses.map { (it as SearchVerseUIModel).text })
        assertEquals(listOf("John" to "kjv"), state.bookSuggestions.map { (it as BookSearchItem).bookName to it.abbreviation })
    }
}
