package ch.android.launcher.settings.ui.controllers

import androidx.preference.SwitchPreferenceCompat
import app.settings2.PreferenceControllerFactory
import com.android.launcher3.Utilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notch setting, its controller made by name as a settings screen's preference names it: a change is the notch's stored setting, a tap marks the user's choice. */
@RunWith(RobolectricTestRunner::class)
class NotchSettingControllerTest {
    @Test
    fun theNotchSwitchStoresTheNotchSettingAndTheUsersChoice() {
        val app = RuntimeEnvironment.getApplication()
        val pref = SwitchPreferenceCompat(app)
        PreferenceControllerFactory.createController(app, ".NotchSettingController")!!.onPreferenceAdded(pref)
        val prefs = Utilities.getLawnchairPrefs(app)
        val before = prefs.notchEnabled
        try {
            pref.callChangeListener(!before)
            assertEquals(!before, prefs.notchEnabled)
            pref.performClick()
            assertTrue(Utilities.getPrefs(app).getBoolean("has_user_interacted_with_notch_setting", false))
        } finally {
            prefs.notchEnabled = before
            Utilities.getPrefs(app).edit().remove("has_user_interacted_with_notch_setting").commit()
        }
    }
}
