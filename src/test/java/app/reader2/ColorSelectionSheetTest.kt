/*
 * Opens ColorSelectionSheet over a plain AppCompatActivity with a verse parcelled under "model"
 * and taps the first colour in its list. It then polls the same database file for that verse's
 * highlight row and checks its colour. Idling the main looper runs the sheet's show and save. The
 * database is opened only after the tap, with main-thread queries allowed because the polling runs
 * on the test thread.
 */
package app.reader2

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import app.ui.binding.ColorSelectionBinding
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

/** The reader's verse sheet, opened as ReaderStateObserver opens it (the verse under "model"): a colour tap saves the verse's highlight. */
@RunWith(RobolectricTestRunner::class)
class ColorSelectionSheetTest {
    @Test
    fun aColourChoiceSavesTheHighlight() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), so it is in place when the activity creates its views.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val verse = VerseUIModel(1, "In the beginning", "KJV", "1", 1, "1", 0, false, "#FCE4DB", "kjv", "Genesis", null, null, null, 98304)
        val sheet = ColorSelectionSheet()
        sheet.arguments = Bundle().apply { putParcelable("model", verse) }
        sheet.show(activity.supportFragmentManager, "bottom_sheet")
        shadowOf(Looper.getMainLooper()).idle()

        val colors = DataBindingUtil.getBinding<ColorSelectionBinding>(sheet.requireView())!!.recyclerView
        // The list is measured and laid out by hand so the RecyclerView creates its rows; without
        // this, getChildAt(0) would be null.
        colors.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        colors.layout(0, 0, 2000, 200)
        (colors.getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()

        val database = Room.databaseBuilder(app, BibleAppDatabase::class.java, "bible_app_database").allowMainThreadQueries().build()
        var rows = database.getBookDao().getHighlightsById(verse.verseKey)
        // Polls up to 100 times, each time advancing the main looper by 100 ms and sleeping 20 ms,
        // because the save completes asynchronously.
        for (i in 0 until 100) {
            if (rows.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            rows = database.getBookDao().getHighlightsById(verse.verseKey)
        }
        // Closed before the assertion, so a failing check still leaves no open handle.
        database.close()
        // single() also fails if the tap stored no row or more than one row.
        assertEquals("#D6F1E7", rows.single().color)
        // The sheet closes itself after the save; then its screen is closed, so no later test sees it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.pause().stop().destroy()
        // Idling runs the destroy callbacks before the test returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
