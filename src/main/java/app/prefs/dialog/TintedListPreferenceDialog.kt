/*
 * A list preference dialog whose only change is styling the alert's buttons through ThemeUtils
 * after super.onStart has shown it.
 */
package app.prefs.dialog

import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreferenceDialogFragmentCompat
import app.ui.ThemeUtils

class TintedListPreferenceDialog : ListPreferenceDialogFragmentCompat() {
    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog?)?.let { alert ->
            ThemeUtils.styleDialogButtons(alert)
        }
    }
}
