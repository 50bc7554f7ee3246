/*
 * Hosts a grid editor where the user changes rows, columns, workspace padding and hotseat icon
 * count. onCreateView builds a CustomGridView seeded from the device profile's current values, and
 * onViewCreated stores it in customGridView. The reset menu item restores the profile's original
 * counts. onPause writes the editor's values to GridPreferences only when they differ from what
 * the profile currently uses. customGridView must be assigned in onViewCreated before
 * onOptionsItemSelected or onPause reads it.
 */
package app.settings2

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.grid.CustomGridView
import app.grid.GridPreferences
import app.grid.GridValues
import com.android.launcher3.LauncherAppState
import com.android.launcher3.R
import com.android.launcher3.databinding.CustomGridViewBinding

class GridCustomizerFragment : Fragment(), LauncherStateHolder {
  lateinit var customGridView: CustomGridView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, onCreateOptionsMenu is not called and the reset item never appears.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_layout_customizer, menu)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    bundle: Bundle?
  ): View? {
    // The layout is inflated into the grid view with attachToRoot true. The returned view is
    // therefore the CustomGridView itself, which the cast in onViewCreated depends on.
    val gridLayout =
      CustomGridView(inflater.context, null)
    val viewInflater =
      inflater.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    gridLayout.binding = DataBindingUtil.inflate<CustomGridViewBinding>(
      viewInflater, R.layout.custom_grid_view, gridLayout, true
    )
    // Initial values use the live profile, including its current padding scales, so the editor
    // opens showing what is in effect.
    val defaultProfile = LauncherAppState.getIDP(gridLayout.context)
    gridLayout.setGridCustomizer(GridOverrideCustomizer(gridLayout))
    gridLayout.setInitialValues(
      GridValues(
        rows = defaultProfile.numRows,
        columns = defaultProfile.numColumns,
        padding = RectF(
          defaultProfile.workspacePaddingLeftScale,
          defaultProfile.workspacePaddingTopScale,
          defaultProfile.workspacePaddingRightScale,
          defaultProfile.workspacePaddingBottomScale
        ),
        hotseatIcons = defaultProfile.numHotseatIcons
      )
    )
    return gridLayout
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Reset uses the original counts and a padding of 1 on every side. The event is not consumed
    // here; the super result is returned.
    if (item.itemId == R.id.reset) {
      val profile = LauncherAppState.getIDP(context)
      customGridView.setValues(
        GridValues(
          rows = profile.numRowsOriginal,
          columns = profile.numColumnsOriginal,
          padding = RectF(1f, 1f, 1f, 1f),
          hotseatIcons = profile.numHotseatIconsOriginal
        )
      )
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    val context = context
    val idp = LauncherAppState.getIDP(context)
    val padding = RectF(
      idp.workspacePaddingLeftScale,
      idp.workspacePaddingTopScale,
      idp.workspacePaddingRightScale,
      idp.workspacePaddingBottomScale
    )
    val defaultValues = GridValues(
      rows = idp.numRows,
      columns = idp.numColumns,
      padding = padding,
      hotseatIcons = idp.numHotseatIcons
    )
    val values: GridValues = customGridView.currentValues
    // If the edited values equal the profile's current ones, for example when the screen is opened
    // and left unchanged, no preference is written.
    if (defaultValues != values) {
      val prefs = GridPreferences.INSTANCE.getInstance(context!!) as GridPreferences
      prefs.rows = values.rows
      prefs.columns = values.columns
      prefs.hotseatIcons = values.hotseatIcons
      prefs.paddingLeft = values.padding.left
      prefs.paddingRight = values.padding.right
      prefs.paddingTop = values.padding.top
      prefs.paddingBottom = values.padding.bottom
    }
  }

  override fun onViewCreated(
    view: View,
    bundle: Bundle?
  ) {
    super.onViewCreated(view, bundle)
    // onPause and the reset item both depend on this assignment.
    customGridView = view as CustomGridView
  }
}
