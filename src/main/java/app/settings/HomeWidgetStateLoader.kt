/*
 * Reads the stored home-screen-widget flag, which defaults to false when unset, and sets the
 * settings activity's toggle switch to match.
 */
package app.settings

import app.preferences.PreferenceStore
import com.welrovan.android.teltavo.presentation.settings.ui.BibleSettingsActivity

class HomeWidgetStateLoader(private val activity: BibleSettingsActivity) {
    suspend fun load() {
        val enabled = PreferenceStore.getBoolean("isHomeScreenWidgetEnabled", false)
        if (enabled) {
            activity.binding.toggleSwitch.isChecked =  true
        } else {
            activity.binding.toggleSwitch.isChecked =  false
        }
    }
}
