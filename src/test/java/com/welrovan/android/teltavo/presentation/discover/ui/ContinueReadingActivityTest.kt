/*
 * Checks that the continue-reading screen lists a stored chapter and hands off to the book
 * selector. One continue-reading row is written straight into the app's Room database. The
 * activity is then started, and the test polls the main looper until its fragment's list shows
 * that row. Clicking the container must start the book selector in Read mode and finish the
 * screen.
 */
package com.welrovan.android.teltavo.presentation.discover.ui

import android.os.Looper
import androidx.room.Room
import app.reading.ContinueReadingEntity
import app.teltavo.ui.ContinueReadingFragment
import app.ui.style.ReadingMode
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import com.welrovan.android.teltavo.presentation.selector.ui.BookSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Continue reading: the chapters read last are listed, and "begin new book" opens the book selector for reading. */
@RunWith(RobolectricTestRunner::class)
class ContinueReadingActivityTest {
    @Test
    fun listsTheChaptersReadAndBeginsANewBookInTheSelector() {
        val app = RuntimeEnvironment.getApplication()
        // The builder uses the app's own database file name, so the activity's query reads this
        // row. The connection is closed before the activity is built.
        Room.databaseBuilder(app, BibleAppDatabase::class.java, "bible_app_database").allowMainThreadQueries().build().apply {
            getChapterDao().insertContinueReading(ContinueReadingEntity(43, "John", 3, 16, "King James Version", "KJV", 1L, 36))
            close()
        }
        val activity = Robolectric.buildActivity(ContinueReadingActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as ContinueReadingFragment
        // The list loads off the main thread. Each of up to 100 rounds advances the main looper by
        // 100 ms of fake time and sleeps 20 ms of real time, which bounds the wait to about 2 s of
        // real time. The loop stops as soon as any item is shown.
        for (i in 0 until 100) {
            if ((fragment.binding.recycler.adapter?.itemCount ?: 0) > 0) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Exactly one item matches the one inserted row. If the loop ran out without an item, this
        // check fails here.
        assertEquals(1, fragment.binding.recycler.adapter?.itemCount)

        // This click takes the begin-new-book path, not the listed chapter.
        fragment.binding.container.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BookSelectionActivity::class.java.name, started.component!!.className)
        assertEquals(ReadingMode.Read, started.getSerializableExtra("SELECTOR_TYPE"))
        // The screen closes itself once it has started the selector.
        assertTrue(activity.isFinishing)
    }
}
