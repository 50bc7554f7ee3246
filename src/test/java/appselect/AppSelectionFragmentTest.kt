/*
 * Follows the path from a tap on an icon pack preview to the hidden-apps list.
 * ViewClickListener(preview, 13) starts an activity from a first SettingsActivity, and a second
 * SettingsActivity is built from the captured intent. The test waits for the list adapter to load
 * and lays out the RecyclerView. It then taps the row for an installed test app and checks both
 * the checkbox and the stored string set.
 */
package appselect

import android.os.Looper
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.backup.ViewClickListener
import app.ui.LauncherPrefs
import ch.android.launcher.settings.ui.SettingsActivity
import com.android.launcher3.R
import com.android.launcher3.TestApps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The hidden-apps screen, opened in the settings host by the icon pack preview's tap: a tapped app is stored as hidden. */
@RunWith(RobolectricTestRunner::class)
class AppSelectionFragmentTest {
    @Test
    fun aTappedAppIsStoredAsHidden() {
        val app = RuntimeEnvironment.getApplication()
        TestApps.install(app, "com.example.mail")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val preview = ImageView(settings.get())
        ViewClickListener(preview, 13).onClick(preview)
        // The intent is captured from the shadow instead of being launched, and the first activity
        // is destroyed before the second one is built from it.
        val intent = shadowOf(settings.get()).nextStartedActivity
        settings.pause().stop().destroy()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup()
        try {
            assertEquals("Apps and widgets", controller.get().title.toString())
            val list = controller.get().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
            // Each round sleeps in real time and then advances the main looper, so work on another
            // thread and its posted callbacks can both finish. After 100 rounds the test carries
            // on whether or not loading is done.
            for (i in 0 until 100) {
                if ((list.adapter as app.appselect.BaseAppAdapter).loaded) break
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // Without an explicit 1080 by 1920 measure and layout the RecyclerView has no child
            // rows, and the lookup below would find nothing.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.title).text.toString() == "com.example.mail" }
            row.performClick()
            assertTrue(row.findViewById<CheckBox>(R.id.checkbox).isChecked)
            // Stored entries start with the package name and a slash, so the check matches by
            // prefix.
            assertTrue(LauncherPrefs.getInstance(app).readStringSet().any { it.startsWith("com.example.mail/") })
        } finally {
            // Clearing the stored set and destroying the activity in finally keeps a failed run
            // from leaving hidden apps behind.
            LauncherPrefs.getInstance(app).writeStringSet(emptySet())
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
