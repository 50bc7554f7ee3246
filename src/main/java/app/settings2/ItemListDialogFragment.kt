/*
 * Preference dialog that lists grid presets from GridPresetManager, with the current preset's
 * packageName passed as the selected key. onCreate fetches the manager, which onBindDialogView
 * then uses. The builder adds an import neutral button and clears the positive button, and closing
 * the dialog saves nothing here.
 */
package app.settings2

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import app.bridge2.LambdaDispatcher
import app.context.GridPresetManager
import app.ui.DialogClickListener2
import com.android.launcher3.R

class ItemListDialogFragment : PreferenceDialogFragmentCompat() {
  var listView: ListView? = null
  /**
   * Assigned in onCreate, which runs before onBindDialogView reads it.
   */
  lateinit var manager: GridPresetManager

  override fun onBindDialogView(view: View) {
    super.onBindDialogView(view)
    listView = view.findViewById(R.id.list_view)
    val context = context
    // Binding is skipped when there is no context, leaving the list without an adapter.
    if (context != null) {
      listView?.let {
        val gridSizes = manager.presetList()
        val selectedKey = manager.currentPreset().packageName
        it.adapter =
          SelectableListAdapter(context, gridSizes, selectedKey, LambdaDispatcher(this, 8), 0)
      }
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    manager = GridPresetManager.INSTANCE.getInstance(requireContext()) as GridPresetManager
  }

  override fun onDialogClosed(positive: Boolean) {}

  override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
    super.onPrepareDialogBuilder(builder)
    builder
      .setNeutralButton(R.string.button_import, DialogClickListener2(this, 5))
      .setPositiveButton(null, null)
  }
}
