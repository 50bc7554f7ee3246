/*
 * Preference dialog that shows EntryProvider's entries in a SelectableListAdapter. The entry from
 * the stored preference is passed as selected, and LambdaDispatcher code 7 is passed as the
 * callback. Default buttons are kept and onDialogClosed ignores the result, so nothing is saved on
 * close.
 */
package app.settings2

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import app.bridge2.LambdaDispatcher
import app.entries.EntryProvider
import app.ui.ThemeUtils
import com.android.launcher3.R

class ListDialogFragment : PreferenceDialogFragmentCompat() {
  var listView: ListView? = null

  override fun onBindDialogView(view: View) {
    super.onBindDialogView(view)
    listView = view.findViewById(R.id.list_view)
    val context = context
    // With no context the adapter is never set and the list stays empty.
    if (context != null) {
      listView?.let {
        it.adapter = SelectableListAdapter(
          context,
          EntryProvider.getEntries(context),
          ThemeUtils.getLawnchairPrefs(context).selectedEntry(),
          LambdaDispatcher(this, 7)
        )
      }
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
  }

  override fun onDialogClosed(positive: Boolean) {}

  override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
    super.onPrepareDialogBuilder(builder)
  }
}
