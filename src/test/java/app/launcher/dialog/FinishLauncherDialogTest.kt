/*
 * Runs an OnboardingActivity subclass as a non-admin user and finds the FinishLauncherDialog it
 * adds under that tag. The dialog's texts, read through BibleTestServer.texts, must be the exit
 * text and the exit button string, in that order. Tapping its linear layout must finish the host
 * with RESULT_OK and a true finish_launcher extra. The on-boarding-complete flag must stay unset
 * or false.
 */
package app.launcher.dialog

import android.app.Activity
import android.os.Looper
import android.os.UserManager
import app.base.OnboardingActivity
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore

/** Job 43: the on-boarding host, run by a non-admin user, shows the finish-launcher dialog (its text and button); its tap finishes the host with finish_launcher. */
@RunWith(RobolectricTestRunner::class)
class FinishLauncherDialogTest {
    /**
     * A subclass that adds nothing, built in place of OnboardingActivity.
     */
    class Host : OnboardingActivity()

    @Test
    fun aNonAdminUserGetsTheDialogAndItsTapFinishesTheLauncher() {
        /**
         * Set before the activity is built, so the host sees a non-admin user from its first
         * check.
         */
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UserManager::class.java)).setIsAdminUser(false)
        val controller = Robolectric.buildActivity(Host::class.java)
        /**
         * The theme is applied to the unstarted activity, so it is in place when setup creates the
         * views.
         */
        controller.get().setTheme(R.style.AppTheme_NoActionBar)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        /**
         * The cast fails here if the tag holds no dialog or a fragment of another type.
         */
        val dialog = activity.supportFragmentManager.findFragmentByTag("FinishLauncherDialog") as FinishLauncherDialog
        // It tells why, and its tap target shows its word.
        assertEquals(listOf(activity.getString(R.string.private_space_exit_text), activity.getString(R.string.private_space_exit_button)),
            app.bible.data.BibleTestServer.texts(dialog.binding!!.root))
        dialog.binding!!.linearLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("finish_launcher", false))
        /**
         * The default is false, so this passes whether the flag was never written or was written
         * false.
         */
        assertFalse((PrefsHolder.get(activity).prefs as SharedPreferencesDataStore).getBoolean("is_on_boarding_complete", false))
        /**
         * Destroying the host and idling clears it and its posted work before later tests.
         */
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
