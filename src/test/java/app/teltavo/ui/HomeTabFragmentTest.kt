package app.teltavo.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.home2.HomePagerAdapter
import app.ui.style.HomeTab
import androidx.room.Room
import app.reading.ContinueReadingEntity
import app.ui.binding.ProgressCardBinding2
import com.welrovan.android.teltavo.data.database.BibleAppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.recycler.diff.RecyclerItemViewHolder
import java.time.Duration

/** The home tab as the pager makes it: its reading card shows the book read last. */
@RunWith(RobolectricTestRunner::class)
class HomeTabFragmentTest {
    @Test
    fun showsTheBookReadLastOnItsReadingCard() {
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), BibleAppDatabase::class.java, "bible_app_database").allowMainThreadQueries().build().apply {
            getChapterDao().insertContinueReading(ContinueReadingEntity(43, "John", 3, 16, "King James Version", "KJV", 1L, 36))
            close()
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight_NoActionBar)
        val activity = controller.setup().get()
        val tab = HomePagerAdapter(activity).createFragment(HomeTab.HOME.position) as HomeTabFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val card = waitFor {
            val holder = tab.binding?.recyclerView?.findViewHolderForAdapterPosition(1) as RecyclerItemViewHolder?
            (holder?.binding as? ProgressCardBinding2)?.takeIf { it.titleText.text.isNotEmpty() }
        }
        assertEquals("John 3:16", card.titleText.text.toString())
    }

    private fun <T> waitFor(value: () -> T?): T {
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("timeout")
    }
}
