/*
 * Handles a dialog click by choosing an action from kind and casting target to the type that kind
 * needs, so a mismatched target throws ClassCastException. Kind 0 requests storage permission for
 * the launcher, kind 4 applies default rows to a grid preference, and any other unlisted kind
 * opens a market search and then dismisses the dialog.
 */
package app.ui

import android.content.DialogInterface
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference
import com.android.launcher3.Utilities
import com.android.launcher3.util.PackageManagerHelper
import app.settings2.GridSizeDialogFragment
import app.settings2.ItemListDialogFragment

class DialogClickListener2(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val target = target as LawnchairLauncher
                Utilities.requestStoragePermission(target)
            }
            1, 2, 3 -> throw IllegalArgumentException("DialogClickListener2OtherKinds serves kind $kind")
            4 -> {
                val target = target as GridSizeDialogFragment

                (target.preference as SingleDimensionGridSizePreference).apply {
                    // defaultRows.value must be a Number or the cast throws; toInt truncates, so
                    // 4.7 becomes 4.
                    gridSize.numDimension = (defaultRows.value as Number).toInt()
                    summary = gridSize.numDimension.toString()
                }
            }
            else -> {
                val target = target as ItemListDialogFragment

                val activity = target.activity
                // activity is null when the fragment is detached; then no search starts, but the
                // dialog is still dismissed.
                if (activity != null) {
                    activity.startActivity(
                        PackageManagerHelper.getMarketSearchIntent(
                            target.activity,
                            "Chronus Weather Icons"
                        )
                    )
                }

                dialog.dismiss()
            }
        }
    }
}
