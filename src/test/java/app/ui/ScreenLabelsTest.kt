package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.reader2.ColorSelectionSheet
import app.teltavo.ui.HomeTabFragment
import app.ui.model.VerseUIModel
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import com.android.launcher3.allapps.AppsSearchActivity
import com.android.launcher3.help.page.HelpActivity
import com.android.launcher3.offboarding.OffboardingActivity
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The screens that the jobs open, printed as a view tree with texts: each control that a user taps shows a
 * label or a word (its text, its own art's word, or a label inside it).
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLabelsTest {
    @Test
    fun launcherScreensShowAWordOnEachControl() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        idle()
        check(launcher)
        AppsSearchActivity.startActivity(launcher, 4, 100)
        check(Robolectric.buildActivity(AppsSearchActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get())
        check(Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(launcher)).setup().get())
        check(Robolectric.buildActivity(HelpActivity::class.java, HelpActivity.getIntent(launcher, "settings")).setup().get())
        launcher.launchOffboarding()
        check(Robolectric.buildActivity(OffboardingActivity::class.java, shadowOf(launcher).nextStartedActivityForResult.intent).setup().get())
        check(Robolectric.buildActivity(WallpapersActivity::class.java).setup().get())
    }

    @Test
    fun weatherScreenShowsAWordOnEachControl() {
        val app = RuntimeEnvironment.getApplication()
        WeatherInfoActivity.startWeatherInfoActivity(app, "clockhome", "token1", 7, null, Intent.FLAG_ACTIVITY_NEW_TASK, "http://localhost:9/weather", "http://localhost:9/geo")
        check(Robolectric.buildActivity(WeatherInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get())
    }

    @Test
    fun biblePageAndItsVerseSheetShowAWordOnEachControl() {
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(SecurityException())
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java, Intent().putExtra("show_sidebar_direct", true)).setup().get()
        for (i in 0 until 150) {
            if (launcher.supportFragmentManager.fragments.any { it is HomeTabFragment && it.binding != null }) break
            idle()
        }
        check(launcher)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val sheet = ColorSelectionSheet()
        sheet.arguments = Bundle().apply {
            putParcelable("model", VerseUIModel(1, "In the beginning", "KJV", "1", 1, "1", 0, false, "#FCE4DB", "kjv", "Genesis", null, null, null, 98304))
        }
        sheet.show(host.supportFragmentManager, "bottom_sheet")
        idle()
        check(sheet.requireDialog().window!!.decorView)
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun check(activity: Activity) {
        repeat(5) { idle() }
        check(activity.window.decorView)
    }

    /** Prints the tree and fails on each shown control that is tapped but shows no word. */
    private fun check(root: View) {
        val tree = StringBuilder()
        val wordless = mutableListOf<String>()
        fun walk(view: View, indent: String, label: String?) {
            if (view.visibility != View.VISIBLE) return
            val name = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
            val own = word(view)
            val tapped = view.isClickable || view.hasOnClickListeners()
            tree.append(indent).append(view.javaClass.simpleName).append(name).append(if (tapped) " [tap]" else "")
                .append(if (own != null && (view !is ViewGroup || view.contentDescription == own)) " \"$own\"" else "").append('\n')
            // A text control needs its own word; art or an area may take the label beside it (the first word in
            // its parent). Outside a sheet (touch_outside) is no control.
            val shown = own ?: if (view is TextView || (view is ImageView && view.drawable == null && view.background == null)) null else label
            if (tapped && shown == null && !name.startsWith("#touch_outside")) wordless += view.javaClass.simpleName + name
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), "$indent  ", own)
        }
        walk(root, "", null)
        println(tree)
        assertEquals("controls without a word in\n$tree", emptyList<String>(), wordless)
    }

    /** What a user reads on the view: its text, the word of its art, or the first such word inside it. */
    private fun word(view: View): String? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.isNotBlank() -> view.text.toString()
        view is TextView && !view.hint.isNullOrBlank() -> view.hint.toString()
        view is TextView && view.compoundDrawables.any { it != null } && !view.contentDescription.isNullOrBlank() -> view.contentDescription.toString()
        view !is TextView && (view is ImageView && view.drawable != null || view.background != null) && !view.contentDescription.isNullOrBlank() ->
            view.contentDescription.toString()
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { word(view.getChildAt(it)) }
        else -> null
    }
}
