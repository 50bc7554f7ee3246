/*
 * Serves one chapter of two verses from a BibleTestServer and adds ListenFragment to a plain
 * FragmentActivity. The repository component's notesProvider is set from a lambda making a
 * BibleRemoteDataSource over that server's API. The page is polled until its list has three items
 * and row 1 is bound. Rows 0 and 1 must then read as the verse number, a space and the verse text.
 * Teardown stops the server and lets bindService work again.
 */
package app.listen2

import app.bible.data.BibleTestServer.Companion.waitFor
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bible.data.BibleTestServer
import app.bible.prefs.UserPreferenceSaver
import app.di.ComponentProvider
import app.survey.sync.BibleRemoteDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Listen tab as the Bible pager makes it: the listened chapter's verses show as its rows. */
@RunWith(RobolectricTestRunner::class)
class ListenFragmentTest {
    /**
     * Maps a request path to the JSON body served. The two entries have v 1 and 2, the numbers
     * that start each row's text.
     */
    private val server = BibleTestServer(mapOf(
        "/bible/getChapter" to """[{"id": 1, "b": 1, "c": 1, "v": 1, "t": "In the beginning God created the heaven and the earth."},
            {"id": 2, "b": 1, "c": 1, "v": 2, "t": "And the earth was without form, and void."}]"""
    ))

    @After
    fun stop() {
        server.stop()
        // Null ends the bind failure set in the test, so later tests can bind services again.
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(null)
    }

    @Test
    fun showsTheListenedChaptersVerses() {
        val app = RuntimeEnvironment.getApplication() as Application
        val api = server.api
        ComponentProvider.getComponent(app)!!.repositoryComponent.notesProvider = Eb.b_2 { BibleRemoteDataSource(app, api) }
        // Run to completion before the fragment is added.
        runBlocking { UserPreferenceSaver.initVersionPrefs() }
        // Robolectric has no player service to bind: the tab's player connection fails, as without one.
        shadowOf(app).setThrowInBindService(SecurityException())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        // As app.home2.HomePagerAdapter creates the Listen page.
        val fragment = ListenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rows = { fragment.binding?.itemList }
        // The list reports three items for the two served verses, with the verses at positions 0
        // and 1. Waiting until row 1 has a view holder means that row is laid out before its text
        // is read.
        waitFor { (rows()?.adapter?.itemCount ?: 0) == 3 && rows()!!.findViewHolderForAdapterPosition(1) != null }

        val list = rows()!!
        assertEquals(3, list.adapter!!.itemCount)
        // Each verse row's view is a TextView, so a row of another type fails this cast.
        val texts = (0..1).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
        assertEquals(listOf("1 In the beginning God created the heaven and the earth.", "2 And the earth was without form, and void."), texts)
        // Closing the page ends its collectors of the Bible page's events.
        host.destroy()
    }
}
