package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.DialogPreference
import app.grid.GridPreferences
import app.ui.ActionRunner
import com.android.launcher3.LauncherAppState
import com.android.launcher3.R

/**
 * The home screen's row count, set in app.settings2.GridSizeDialogFragment; stored in
 * GridPreferences, which InvariantDeviceProfile reads.
 */
class SingleDimensionGridSizePreference(context: Context, attrs: AttributeSet?) : DialogPreference(context, attrs) {

    val gridSize = GridSize(context)

    /** The device config's row count, what the dialog's restore button goes back to. */
    val defaultRows = lazy(ActionRunner(this, 26))

    init {
        dialogLayoutResource = R.layout.preference_dialog_grid_size
        summary = gridSize.numDimension.toString()
    }

    class GridSize(private val context: Context) {
        val defaultCount: Int
            get() = LauncherAppState.getIDP(context).numRowsOriginal

        /** The rows set on the grid screen or in the dialog, else the device config's. */
        var numDimension: Int
            get() = GridPreferences.INSTANCE.getInstance(context).rows.takeIf { it > 0 } ?: defaultCount
            set(value) {
                GridPreferences.INSTANCE.getInstance(context).rows = value
            }
    }
}
