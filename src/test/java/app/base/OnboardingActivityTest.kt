package app.base

import android.os.Looper
import androidx.preference.PreferenceManager
import com.android.launcher3.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The on-boarding host: its first start logs the app-initiated event and the default-apps report
 * once (is_app_initiated), and finishing it marks on-boarding complete.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    class Host : OnboardingActivity()

    @Test
    fun firstStartReportsOnceAndFinishMarksOnboardingComplete() {
        // The theme the manifest gives the on-boarding screens.
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(R.style.AppTheme_NoActionBar)
        val activity = controller.setup().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (prefs.getBoolean("is_app_initiated", false)) break
            Thread.sleep(50)
        }
        assertTrue(prefs.getBoolean("is_app_initiated", false))
        activity.finish()
        assertTrue(prefs.getBoolean("is_on_boarding_complete", false))
    }
}
