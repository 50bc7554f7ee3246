/*
 * Checks the note editor's save and delete against the database. The helper open starts
 * NoteDetailActivity with a VerseUIModel under "model" and keeps each controller in screens for
 * teardown. It returns the layout's data binding. The helper stored polls the database for one
 * verse key until a condition holds. The test saves a note and confirms its text and colour were
 * stored. It then reopens the editor from the stored row and deletes the note through the action
 * drawn with note_delete.
 */
package com.welrovan.android.teltavo.presentation.highlights.ui

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import app.data.db.HighlightsEntity
import app.ui.binding.NoteEditorBinding
import app.ui.model.VerseUIModel
import com.welrovan.android.teltavo.R
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The note editor, opened as the home screen opens it (the verse under "model"), saves a note for that verse and deletes it. */
@RunWith(RobolectricTestRunner::class)
class NoteDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The list collects every controller open builds, so the test can destroy both editors at its
     * end.
     */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<NoteDetailActivity>>()

    /**
     * The main looper is idled first so setup work is applied. The binding is then read from the
     * root view set as the activity's content.
     */
    private fun open(verse: VerseUIModel): NoteEditorBinding {
        val intent = Intent(app, NoteDetailActivity::class.java).putExtra("model", verse)
        val controller = Robolectric.buildActivity(NoteDetailActivity::class.java, intent).setup()
        screens.add(controller)
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        return DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /**
     * The query is rerun up to 100 times, each round advancing the main looper 100 ms and sleeping
     * 20 ms, because saving and deleting finish off the main thread. The last rows are returned
     * even if until never held, so the caller's assertion shows what was actually stored.
     */
    private fun stored(key: String, until: (List<HighlightsEntity>) -> Boolean): List<HighlightsEntity> {
        val database = Room.databaseBuilder(app, BibleAppDatabase::class.java, "bible_app_database").allowMainThreadQueries().build()
        try {
            var rows = database.getBookDao().getHighlightsById(key)
            for (i in 0 until 100) {
                if (until(rows)) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                rows = database.getBookDao().getHighlightsById(key)
            }
            return rows
        } finally {
            database.close()
        }
    }

    @Test
    fun savesANoteForTheVerseAndDeletesIt() {
        // The model is built as the home screen passes it, with its colour set so the save can be
        // checked to carry it over.
        val verse = VerseUIModel(16, "For God so loved the world", "KJV", "43", 3, "16", 0, false, "#D6F1E7", "kjv", "John", null, null, null, 98304)
        val editor = open(verse)
        editor.editText.setText("Love one another")
        editor.saveTextView.performClick()
        // verse.verseKey is the same key the note is stored under, so the lookup finds this
        // verse's row.
        val saved = stored(verse.verseKey) { it.isNotEmpty() }
        assertEquals("Love one another", saved.single().notes)
        assertEquals("#D6F1E7", saved.single().color)

        // The editor's action whose placeholder says "Delete" deletes the note.
        val actions = open(saved.single().toHighlightRecord()).let { listOf(it.actionButton, it.deleteButton, it.shareButton) }
        // The three buttons are matched by their drawable resource rather than their order. single
        // fails unless exactly one of them was drawn from note_delete.
        val delete = actions.single { shadowOf(it.drawable).createdFromResId == R.drawable.note_delete }
        assertEquals("Delete", delete.contentDescription)
        delete.performClick()
        // The poll waits until the row is gone; a size of 0 confirms the delete reached the
        // database.
        assertEquals(0, stored(verse.verseKey) { it.isEmpty() }.size)
        // Both screens are closed, so no later test sees them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Both editors are closed: the one that saved and the one that deleted.
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
