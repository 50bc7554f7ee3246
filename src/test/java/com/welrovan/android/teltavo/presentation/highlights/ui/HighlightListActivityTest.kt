/*
 * Drives the highlights list through its activity and its NotesCardFragment. The first test stores
 * two highlights and saves the "oldest" sort, then waits for the view model to read that order and
 * show the cards. It flips the order with the footer and deletes the top card through its popup,
 * checking both the list and the database. The second test sets the view model's order on either
 * side of a hand-run mapping. This checks that the order current at delivery is the one that sorts
 * the list. The helper database opens a fresh Room connection around one block. The helper
 * shownVerses reads verse ids from the adapter's bound models.
 */
package com.welrovan.android.teltavo.presentation.highlights.ui

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.bible.data.BibleTestServer
import app.data.db.HighlightsEntity
import app.preferences.PreferenceStore
import app.sort.SortOrder
import app.state.HighlightListMapper
import app.ui.binding.VerseCardBinding
import app.ui.model.VerseUIModel
import app.view.inflate.NotesCardFragment
import com.welrovan.android.teltavo.BR
import com.android.launcher3.R
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.recycler.diff.RecyclerItem

/** The drawer's highlights list: saved highlights show as cards in the saved order, the footer flips it, a card menu's first row deletes one. */
@RunWith(RobolectricTestRunner::class)
class HighlightListActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The connection is closed in finally, even if the block throws, so no test connection stays
     * open while the screen uses the same file.
     */
    private fun <T> database(block: (BibleAppDatabase) -> T): T {
        val database = Room.databaseBuilder(app, BibleAppDatabase::class.java, "bible_app_database").allowMainThreadQueries().build()
        try {
            return block(database)
        } finally {
            database.close()
        }
    }

    /**
     * Each adapter item is taken to be a RecyclerItem whose binding under BR.model is a
     * VerseUIModel; any other item makes the cast throw. The result is null while there is no
     * adapter or item list.
     */
    private fun shownVerses(fragment: NotesCardFragment) =
        fragment.listAdapter?.items?.map { ((it as RecyclerItem).bindings[BR.model] as VerseUIModel).verseId }

    /**
     * John 3:16 carries 100L where the Genesis row below carries 50L. With "oldest" saved, the
     * list shows verse 1 before verse 16.
     */
    private val highlight = HighlightsEntity(16, "For God so loved the world", "", "KJV", "43", 3, "16", "#D6F1E7", 100L, "John", "kjv", "Love", null)
    private val first = HighlightsEntity(1, "In the beginning", "", "KJV", "1", 1, "1", "#FCE4DB", 50L, "Genesis", "kjv", null, null)

    @Test
    fun showsSavedHighlightsFlipsTheirOrderAndTheMenuDeletesOne() {
        database { it.getBookDao().insertHighlight(highlight); it.getBookDao().insertHighlight(first) }
        // join waits for the preference write, so the activity starts with the saved order already
        // stored.
        runBlocking { PreferenceStore.putString("highlight_sort_type", "oldest").join() }
        val screen = Robolectric.buildActivity(HighlightListActivity::class.java).setup()
        val fragment = screen.get().supportFragmentManager.findFragmentByTag("NotesCardFragment") as NotesCardFragment
        // The saved order is read in the background (SortTypeLoader): the flip below must come after it.
        BibleTestServer.waitFor { fragment.viewModel.sortOrder.value == SortOrder.DESC }
        // Under the order read from "oldest", the Genesis row (id 1) comes first, then John (id
        // 16).
        BibleTestServer.waitFor { shownVerses(fragment) == listOf(1, 16) }
        assertEquals(listOf(1, 16), shownVerses(fragment))
        // The footer toggles the order, so the same two rows come back reversed as [16, 1].
        fragment.binding!!.footerLayout.performClick()
        BibleTestServer.waitFor { shownVerses(fragment) == listOf(16, 1) }
        assertEquals(listOf(16, 1), shownVerses(fragment))

        // The first card goes: a deleted card's index, arriving after the refreshed list, would name the other one.
        val list: RecyclerView = fragment.binding!!.listView
        // Waiting for position 1 ensures both cards are laid out before position 0's holder is
        // read.
        BibleTestServer.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // After the flip, position 0 should be John; the subtitle check confirms the click goes to
        // the right card.
        val john = DataBindingUtil.getBinding<VerseCardBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("For God so loved the world", john.subtitleText.text.toString())
        john.iconView.performClick()
        // In this popup, the row with id action_favorite is the one that deletes the card.
        fragment.popupWindow!!.contentView.findViewById<android.view.View>(R.id.action_favorite).performClick()
        BibleTestServer.waitFor { shownVerses(fragment) == listOf(1) }
        // The key "kjv:16" matches the John row's version and id, so an empty result shows the row
        // left the database, not just the list.
        assertEquals(0, database { it.getBookDao().getHighlightsById("kjv:16") }.size)
        // The main looper is drained once more, and the check is repeated, so a late list update
        // cannot bring the deleted card back unnoticed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), shownVerses(fragment))
        // The activity is torn down fully so its observers do not carry into the next test.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSavedOrderThatArrivesWhileTheListIsOnItsWayStillSortsIt() {
        runBlocking { PreferenceStore.putString("highlight_sort_type", "oldest").join() }
        val screen = Robolectric.buildActivity(HighlightListActivity::class.java).setup()
        val fragment = screen.get().supportFragmentManager.findFragmentByTag("NotesCardFragment") as NotesCardFragment
        val viewModel = fragment.viewModel
        // All three conditions are awaited so the hand-driven steps below run after the fragment's
        // own first load.
        BibleTestServer.waitFor { fragment.binding != null && viewModel.sortOrder.value == SortOrder.DESC && viewModel.sortedHighlights.value != null }
        // The list is mapped under the starting order; the saved order is set before the mapped list is delivered.
        viewModel.sortOrder.value = SortOrder.ASC
        // The mapper is run directly on the two highlights in insertion order, while the order is
        // ASC.
        HighlightListMapper(viewModel, null).invoke(listOf(highlight, first), null)
        viewModel.sortOrder.value = SortOrder.DESC
        shadowOf(Looper.getMainLooper()).idle()
        // [1, 16] is the DESC order, so the list is sorted by the order set after mapping, not the
        // one in force during it.
        assertEquals(listOf(1, 16), shownVerses(fragment))
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
