package app.ui

import android.content.DialogInterface
import ch.android.launcher.adaptive.IconShapePreference
import ch.android.launcher.adaptive.IconShapePreference.CustomDialogFragment
import ch.android.launcher.adaptive.IconShapePreference.PresetDialogFragment
import ch.android.launcher.settings.ui.GridSizePreference
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference
import com.android.launcher3.LauncherAppState
import com.android.launcher3.util.PackageManagerHelper
import app.settings2.GridSizeDialogFragment
import settingsui.GridSizePrefDialogFragment
import app.settings2.ItemListDialogFragment

/**
 * Kinds 1 to 3 of DialogClickListener2 (icon shape and grid size dialogs of
 * another version's settings): their classes are in no file, so they stay out of the build.
 */
class DialogClickListener2OtherKinds(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                val target = target as PresetDialogFragment
                // The current dialog is dismissed and the preference dialog is opened again.
                // showCustom is set first so that the new dialog uses it; true here switches to
                // the custom view.
                target.dismiss()
                val preference = target.preference as IconShapePreference
                // Setting true opens the custom view when the dialog is shown again.
                preference.showCustom = true
                preference.preferenceManager.showDialog(preference)
            }
            2 -> {
                val target = target as CustomDialogFragment
                target.dismiss()
                val preference = target.preference as IconShapePreference
                preference.showCustom = true
                preference.preferenceManager.showDialog(preference)
            }
            3 -> {
                val target = target as GridSizePrefDialogFragment
                val idp = LauncherAppState.getIDP(target.context)

                (target.preference as GridSizePreference).apply {
                    // Rows and columns go back to the original values from the device profile.
                    // updateSummary comes after, so it shows them.
                    gridPreferences.numRows = idp.numRowsOriginal
                    gridPreferences.numColumns = idp.numColumnsOriginal
                    updateSummary()
                }
            }
        }
    }
}
