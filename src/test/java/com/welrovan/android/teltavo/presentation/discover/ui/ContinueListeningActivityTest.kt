package com.welrovan.android.teltavo.presentation.discover.ui

import app.bible.data.BibleTestServer.Companion.waitFor
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import app.database.ContinueListeningEntity
import app.flow.ListenDestination
import app.flow.NavigationDispatcher
import app.teltavo.ui.HomeTabContinueListeningFragment
import app.ui.binding.ProgressItemBinding
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** Continue listening: the chapters listened to are listed, and a tapped one is sent to the Listen tab and closes the screen. */
@RunWith(RobolectricTestRunner::class)
class ContinueListeningActivityTest {
    @Test
    fun listsTheChaptersListenedToAndOpensATappedOne() {
        val app = RuntimeEnvironment.getApplication()
        // Other tests' Listen tabs still collect the destinations and connect to the player: no player service here.
        shadowOf(app).setThrowInBindService(SecurityException())
        Room.databaseBuilder(app, BibleAppDatabase::class.java, "bible_app_database").allowMainThreadQueries().build().apply {
            getDevotionalDao().insertContinueListening(ContinueListeningEntity(43, "John", 3, "King James Version", "KJV", 60L, 300L, 20, 1L))
            close()
        }
        val destinations = CopyOnWriteArrayList<Any?>()
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { NavigationDispatcher.eventFlow.collect { destinations.add(it) } }

        val screen = Robolectric.buildActivity(ContinueListeningActivity::class.java).setup()
        val activity = screen.get()
        val fragment = activity.supportFragmentManager.fragments.single() as HomeTabContinueListeningFragment
        val rows = fragment.binding.recycler
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, rows.adapter?.itemCount)

        DataBindingUtil.getBinding<ProgressItemBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!.contentLayout.performClick()
        // The destination is emitted on the dispatcher's IO scope: wait for it, not only for the finish.
        waitFor { activity.isFinishing && destinations.any { it is ListenDestination } }
        listener.cancel()
        val opened = destinations.filterIsInstance<ListenDestination>().single().listenModel
        assertEquals(listOf(43, 3, "kjv"), listOf(opened.bookId, opened.chapterId, opened.abbreviation))
        assertTrue(activity.isFinishing)
        // The Bible page's other collectors (other tests' screens) get the destination too: let them finish.
        shadowOf(Looper.getMainLooper()).idle()
        screen.destroy()
        shadowOf(app).setThrowInBindService(null)
    }
}
