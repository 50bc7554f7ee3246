/*
 * Supplies a notch preference with two listeners: a change writes the new boolean to notchEnabled
 * in the launcher prefs, and a click records in the plain prefs that the user has touched the
 * setting.
 */
package ch.android.launcher.settings.ui.controllers

import android.content.Context
import androidx.annotation.Keep
import androidx.preference.Preference
import app.search3.SharedPreferencesDataStore
import app.settings2.SmartspaceDataController
import com.android.launcher3.Utilities

@Keep
class  NotchSettingController(context: Context) : SmartspaceDataController(context) {

    var changeListener: Preference.OnPreferenceChangeListener =
        Preference.OnPreferenceChangeListener { preference, newValue ->
            // Store the new value in the notch preference, which the notch reads
            Utilities.getLawnchairPrefs(context).notchEnabled = newValue as Boolean
            // Returning true accepts the change so the preference keeps the new value; a
            // non-Boolean newValue makes the cast throw.
            true
        }
    var clickListener: Preference.OnPreferenceClickListener =
        Preference.OnPreferenceClickListener { preference ->
            SharedPreferencesDataStore(Utilities.getPrefs(context)).putBoolean("has_user_interacted_with_notch_setting", true)
            // Returning true marks the click handled, which stops the preference's default click
            // handling.
            true
        }
    /**
     * The listeners are vars, so reassigning them changes what these getters return.
     */
    override fun getOnClick(): Preference.OnPreferenceClickListener = clickListener

    override fun getOnChange(): Preference.OnPreferenceChangeListener = changeListener
}
