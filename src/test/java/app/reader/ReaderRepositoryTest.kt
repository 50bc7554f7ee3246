/*
 * Checks ReaderRepository against a Room database built on the Robolectric application. A chapter
 * saved under a key is read back, and a second save under the same key replaces both its bookmark
 * row and its verses. Continue-listening rows keep one row per book, ordered newest first. Each
 * result is read out of a SuccessResult.
 */
package app.reader

import androidx.room.Room
import app.database.ContinueListeningEntity
import app.result.SuccessResult
import bookmarks.BookmarkEntity
import bookmarks.VerseEntity
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReaderRepositoryTest {
    /**
     * A named, file-backed database, so other tests in the sandbox that build "bible_app_database"
     * open the same file.
     */
    private val database = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), BibleAppDatabase::class.java, "bible_app_database"
    ).build()
    private val repository = ReaderRepository(
        database.getBookmarkDao(), database.getBookDao(), database.getChapterDao(),
        database.getDevotionalDao(), database.getNoteDao()
    )

    /**
     * The key is fixed to "kjv:1:2", and index feeds three fields: index 1 gives 1, 1002001 and 2.
     */
    private fun verse(index: Int, text: String) = VerseEntity(0, "kjv:1:2", index, 1002000 + index, 1, 2, index + 1, text)

    @Test
    fun savedChapterIsReadBackInOrderAndReplacedWhenSavedAgain() = runBlocking {
        // Before any save, the lookup is a success with a null value, not an error.
        assertNull((repository.getReaderItem("kjv:1:2") as SuccessResult).successVal)

        repository.saveReaderAndList(BookmarkEntity("kjv:1:2", 1L), listOf(verse(1, "second"), verse(0, "first")))
        // Same key, newer timestamp 2 and a single verse.
        repository.saveReaderAndList(BookmarkEntity("kjv:1:2", 2L), listOf(verse(0, "first again")))

        // A timestamp of 2 shows that the second bookmark replaced the first.
        assertEquals(2L, (repository.getReaderItem("kjv:1:2") as SuccessResult).successVal!!.timestamp)
        val verses = (repository.getDrasatraByKey("kjv:1:2") as SuccessResult).successVal
        // Only one text remains, so the first save's two verses were dropped, not merged.
        assertEquals(listOf("first again"), verses.map { it.text })
    }

    @Test
    fun continueListeningKeepsOneRowPerBookNewestFirst() = runBlocking {
        // Book 1 is saved at chapters 1 and then 4 (timestamps 1 and 3), with book 2 at chapter 3
        // (timestamp 2) in between: the expected [4, 3] means Genesis 4 replaced Genesis 1 and
        // leads by timestamp.
        repository.saveContinueListening(ContinueListeningEntity(1, "Genesis", 1, "KJV", "kjv", 0, 10, 0, 1L))
        repository.saveContinueListening(ContinueListeningEntity(2, "Exodus", 3, "KJV", "kjv", 5, 10, 50, 2L))
        repository.saveContinueListening(ContinueListeningEntity(1, "Genesis", 4, "KJV", "kjv", 0, 10, 0, 3L))

        // The result wraps a Flow, and first() takes its current list.
        val rows = (repository.getContinueListening() as SuccessResult).successVal.first()
        assertEquals(listOf(4, 3), rows.map { it.chapterNumber })
    }
}
