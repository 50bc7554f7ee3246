/*
 * Drives the book selector under Robolectric against a stubbed Bible server. The repository is
 * wired to that server and a collector starts recording navigation events. Then the selector opens
 * in Listen mode, and the test taps the third book and then the third chapter. Finally it checks
 * the single destination that was emitted. Data arrives on other threads, so each step waits
 * through idleUntil, which moves the main looper on until the expected views exist.
 */
package com.welrovan.android.teltavo.presentation.selector.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.bible.data.BibleTestServer
import app.bible.navigation.BookListFragment
import app.bible.navigation.BookSelectionFragment
import app.bible.navigation.ChapterListFragment
import app.bible.prefs.UserPreferenceSaver
import app.di.ComponentProvider
import app.flow.ListenDestination
import app.flow.NavigationDispatcher
import app.survey.sync.BibleRemoteDataSource
import app.ui.binding.ChapterListItemBinding
import app.ui.style.ReadingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import java.util.concurrent.CopyOnWriteArrayList

/** The book selector as the listen tab opens it: it lists the version's books, and a book and a chapter chosen come back as the listen destination. */
@RunWith(RobolectricTestRunner::class)
class BookSelectionActivityTest {
    /**
     * Two Old Testament books and one New Testament book give the book list 3 rows, with John
     * third; chapterCount 21 gives the chapter list 21 rows.
     */
    private val server = BibleTestServer(mapOf(
        "/bible/getBooksOT" to """[{"b": 1, "n": "Genesis", "t": "OT"}, {"b": 2, "n": "Exodus", "t": "OT"}]""",
        "/bible/getBooksNT" to """[{"b": 43, "n": "John", "t": "NT"}]""",
        "/bible/getChapterCount" to """{"chapterCount": 21}"""
    ))

    /** Closed at the end: a screen left open lays out its late answers in the next test's set-up. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun stop() {
        screens.forEach { it.destroy() }
        server.stop()
        // Clears the bind failure set in the test, so binding behaves normally afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(null)
    }

    /**
     * Up to 100 rounds: each round advances the looper clock 100 ms and sleeps 20 ms so background
     * work can deliver; it returns once done holds, otherwise the last assertTrue fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun listsTheBooksAndReturnsTheChosenBookAndChapter() {
        val app = RuntimeEnvironment.getApplication() as Application
        val api = server.api
        // Points the repository at a BibleRemoteDataSource on the test server's api, so the
        // selector's requests reach the stubbed paths.
        ComponentProvider.getComponent(app)!!.repositoryComponent.notesProvider = Eb.b_2 { BibleRemoteDataSource(app, api) }
        runBlocking { UserPreferenceSaver.initVersionPrefs() }
        // Robolectric has no player service to bind: the player's connection fails, as without one.
        shadowOf(app).setThrowInBindService(SecurityException())
        // Thread-safe, since the collector may add while the test thread reads.
        val destinations = CopyOnWriteArrayList<Any?>()
        // Unconfined runs the launch at once up to its first suspension, so collection is
        // subscribed before the activity exists.
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { NavigationDispatcher.eventFlow.collect { destinations.add(it) } }

        // As ListenFragment.openBookSelector opens it.
        val intent = Intent(app, BookSelectionActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("SELECTOR_TYPE", ReadingMode.Listen)
        val activity = Robolectric.buildActivity(BookSelectionActivity::class.java, intent).setup().also { screens += it }.get()
        val selector = activity.supportFragmentManager.fragments.single() as BookSelectionFragment
        // Looked up on each call because the page may not be attached yet; null until it is.
        val bookPage = { selector.childFragmentManager.findFragmentByTag("f0") as BookListFragment? }
        idleUntil { bookPage()?.adapter?.itemCount == 3 }
        val bookRows = bookPage()!!.binding!!.bookList
        // A view holder exists only after layout, so clicking must wait for it as well as for the
        // data.
        idleUntil { bookRows.findViewHolderForAdapterPosition(2) != null }
        bookRows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val chapterPage = { selector.childFragmentManager.findFragmentByTag("f1") as ChapterListFragment? }
        // Position 2 of the 21 chapters is chapter 3, the chapterId asserted below.
        idleUntil { chapterPage()?.adapter?.itemCount == 21 && chapterPage()!!.binding!!.recyclerView.findViewHolderForAdapterPosition(2) != null }
        val chapterRow = chapterPage()!!.binding!!.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView
        DataBindingUtil.getBinding<ChapterListItemBinding>(chapterRow)!!.container.performClick()

        idleUntil { destinations.any { it is ListenDestination } }
        listener.cancel()
        // single() fails if more than one ListenDestination came through.
        val chosen = destinations.filterIsInstance<ListenDestination>().single().listenModel
        assertEquals(listOf(43, 3, "John"), listOf(chosen.bookId, chosen.chapterId, chosen.bookTitle))
        // Choosing a chapter closes the selector.
        assertTrue(activity.isFinishing)
    }
}
