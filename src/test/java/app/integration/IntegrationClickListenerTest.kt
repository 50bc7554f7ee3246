/*
 * Starts IntegrationActivity and presses the positive button of the alert dialog it shows. The
 * activity must then have stored isIntegrationEnabled as true in its sesame_lib_prefs preferences,
 * set RESULT_OK and be finishing.
 */
package app.integration

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class IntegrationClickListenerTest {

    @Test
    fun acceptingTheIntegrationStoresItAndFinishes() {
        val activity = Robolectric.buildActivity(IntegrationActivity::class.java).setup().get()

        // Takes the most recently shown alert dialog, here the one opened during the activity's
        // setup.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the click posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = activity.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE)
        // The default is false, so a key that was never written fails the check.
        assertTrue(prefs.getBoolean("isIntegrationEnabled", false))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
