package com.welrovan.android.teltavo.presentation.highlights.ui

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.bible.data.BibleTestServer
import app.data.db.HighlightsEntity
import app.ui.binding.VerseCardBinding
import app.ui.model.VerseUIModel
import app.view.inflate.NotesCardFragment
import com.welrovan.android.teltavo.BR
import com.android.launcher3.R
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.recycler.diff.RecyclerItem

/** The drawer's highlights list: saved highlights show as cards, the footer flips their order, a card menu's first row deletes it. */
@RunWith(RobolectricTestRunner::class)
class HighlightListActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T> database(block: (BibleAppDatabase) -> T): T {
        val database = Room.databaseBuilder(app, BibleAppDatabase::class.java, "bible_app_database").allowMainThreadQueries().build()
        try {
            return block(database)
        } finally {
            database.close()
        }
    }

    private fun shownVerses(fragment: NotesCardFragment) =
        fragment.listAdapter!!.items.map { ((it as RecyclerItem).bindings[BR.model] as VerseUIModel).verseId }

    @Test
    fun showsSavedHighlightsFlipsTheirOrderAndTheMenuDeletesOne() {
        val highlight = HighlightsEntity(16, "For God so loved the world", "", "KJV", "43", 3, "16", "#D6F1E7", 100L, "John", "kjv", "Love", null)
        val first = HighlightsEntity(1, "In the beginning", "", "KJV", "1", 1, "1", "#FCE4DB", 50L, "Genesis", "kjv", null, null)
        database { it.getBookDao().insertHighlight(highlight); it.getBookDao().insertHighlight(first) }
        val screen = Robolectric.buildActivity(HighlightListActivity::class.java).setup()
        val fragment = screen.get().supportFragmentManager.findFragmentByTag("NotesCardFragment") as NotesCardFragment
        BibleTestServer.waitFor { fragment.binding?.listView?.findViewHolderForAdapterPosition(1) != null }
        val list: RecyclerView = fragment.binding!!.listView
        val order = shownVerses(fragment)
        assertEquals(setOf(16, 1), order.toSet())
        fragment.binding!!.footerLayout.performClick()
        BibleTestServer.waitFor { shownVerses(fragment) == order.reversed() }
        assertEquals(order.reversed(), shownVerses(fragment))

        BibleTestServer.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val genesis = DataBindingUtil.getBinding<VerseCardBinding>(list.findViewHolderForAdapterPosition(shownVerses(fragment).indexOf(1))!!.itemView)!!
        assertEquals("In the beginning", genesis.subtitleText.text.toString())
        genesis.iconView.performClick()
        fragment.popupWindow!!.contentView.findViewById<android.view.View>(R.id.action_favorite).performClick()
        BibleTestServer.waitFor { shownVerses(fragment) == listOf(16) }
        assertEquals(listOf(16), shownVerses(fragment))
        assertEquals(0, database { it.getBookDao().getHighlightsById("kjv:1") }.size)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
