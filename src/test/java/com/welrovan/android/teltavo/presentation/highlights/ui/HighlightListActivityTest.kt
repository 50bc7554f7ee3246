package com.welrovan.android.teltavo.presentation.highlights.ui

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.bible.data.BibleTestServer
import app.data.db.HighlightsEntity
import app.ui.binding.VerseCardBinding
import app.view.inflate.NotesCardFragment
import com.android.launcher3.R
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The drawer's highlights list: a saved highlight shows as a card, and its menu's first row deletes it. */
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

    @Test
    fun showsASavedHighlightAndItsMenuDeletesIt() {
        val highlight = HighlightsEntity(16, "For God so loved the world", "", "KJV", "43", 3, "16", "#D6F1E7", 100L, "John", "kjv", "Love", null)
        database { it.getBookDao().insertHighlight(highlight) }
        val screen = Robolectric.buildActivity(HighlightListActivity::class.java).setup()
        val fragment = screen.get().supportFragmentManager.findFragmentByTag("NotesCardFragment") as NotesCardFragment
        BibleTestServer.waitFor { fragment.binding?.listView?.findViewHolderForAdapterPosition(0) != null }
        val list: RecyclerView = fragment.binding!!.listView
        val card = DataBindingUtil.getBinding<VerseCardBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("For God so loved the world", card.subtitleText.text.toString())

        card.iconView.performClick()
        fragment.popupWindow!!.contentView.findViewById<android.view.View>(R.id.action_favorite).performClick()
        BibleTestServer.waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, database { it.getBookDao().getHighlightsById("kjv:16") }.size)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
