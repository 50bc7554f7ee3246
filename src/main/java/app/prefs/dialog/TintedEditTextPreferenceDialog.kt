/*
 * An edit-text preference dialog that tints the field's highlight and background with the
 * ColorEventBus accent color when the view is bound, then styles the alert's buttons once the
 * dialog starts.
 */
package app.prefs.dialog

import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.EditTextPreferenceDialogFragmentCompat
import app.ui.ThemeUtils
import colorscheme.ColorEventBus

class TintedEditTextPreferenceDialog : EditTextPreferenceDialogFragmentCompat() {
    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        // Tinting is skipped when the fragment has no context or the layout lacks
        // android.R.id.edit.
        context?.let { ctx ->
            val accent = ColorEventBus.getIconColors(ctx).accentColor()
            view.findViewById<EditText>(android.R.id.edit)?.apply {
                highlightColor = accent
                backgroundTintList = ColorStateList.valueOf(accent)
            }
        }
    }

    override fun onStart() {
        // The buttons are styled after super.onStart, because that call is what shows the dialog.
        super.onStart()
        (dialog as AlertDialog?)?.let { alert ->
            ThemeUtils.styleDialogButtons(alert)
        }
    }
}
