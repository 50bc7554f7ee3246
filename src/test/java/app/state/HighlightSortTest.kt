/*
 * Drives HighlightListViewModel against an in-memory Room database. A fixed flow of three
 * highlights is fed through ObserveStateCoroutine, and the shown order is read from the highlights
 * value after the main looper runs its pending work. ToggleSortContinuation is then invoked
 * directly to flip the order. The saved choice is checked in PreferenceStore once the store's
 * pending writes have been joined.
 */
package app.state

import android.os.Looper
import androidx.room.Room
import app.bible.sync.LocalQueryAdapter
import app.bible.sync.SaveUseCaseAdapter
import app.data.db.HighlightsEntity
import app.preferences.PreferenceStore
import app.reader.ReaderRepository
import app.sort.SortOrder
import app.ui.model.VerseUIModel
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Highlights come in latest first; the toggle turns the list to oldest first and saves that choice. */
@RunWith(RobolectricTestRunner::class)
class HighlightSortTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BibleAppDatabase::class.java).build()
    private val repository = ReaderRepository(
        database.getBookmarkDao(), database.getBookDao(), database.getChapterDao(),
        database.getDevotionalDao(), database.getNoteDao()
    )
    private val viewModel = HighlightListViewModel(SaveUseCaseAdapter(repository), LocalQueryAdapter(repository))

    /**
     * Only the verse id and the time vary, and the list is ordered by time: times 100, 300 and 200
     * for verses 1, 2 and 3 give 2, 3, 1 latest first.
     */
    private fun highlight(verseId: Int, time: Long) =
        HighlightsEntity(verseId, "text", "sub", "KJV", "Genesis", 1, "$verseId", "#ffff00", time, "Genesis", "kjv", null, null)

    private fun shownVerses(): List<Int> {
        // Runs pending main-thread work so highlights holds the newest list before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return (viewModel.highlights.value as List<VerseUIModel>).map { it.verseId }
    }

    @Test
    fun toggleTurnsLatestFirstToOldestFirst() = runBlocking {
        ObserveStateCoroutine(flowOf(listOf(highlight(1, 100L), highlight(2, 300L), highlight(3, 200L))), viewModel).observe()
        assertEquals(listOf(2, 3, 1), shownVerses())

        // Runs the toggle directly with this coroutine as receiver and no continuation.
        ToggleSortContinuation(viewModel, null).invoke(this, null)
        assertEquals(listOf(1, 3, 2), shownVerses())
        // Oldest first is held in sortOrder as DESC, while the saved preference is the word
        // oldest.
        assertEquals(SortOrder.DESC, viewModel.sortOrder.value)
        // The preference write runs as a child job of the store's scope. Joining every child
        // before reading keeps the assertion from racing that write.
        PreferenceStore.store().scope.coroutineContext.job.children.toList().joinAll()
        assertEquals("oldest", PreferenceStore.getString("highlight_sort_type", "latest"))
    }
}
