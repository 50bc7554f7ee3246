/*
 * Shows a gesture list in a preference dialog and stores the chosen handler as a string under the
 * preference key. Picking a list item records its handler. If the handler has a config intent, the
 * config activity starts first and the choice is saved only when it returns RESULT_OK; otherwise
 * it is saved at once. Saving writes the preference and then dismisses the dialog.
 */
package app.gestures

import gestures.BaseView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.android.launcher3.Utilities

import app.ui.ThemeUtils

class GesturePickerDialog: PreferenceDialogFragmentCompat() {
    /**
     * getString falls back to an empty string when the key is missing, so the exception is thrown
     * only when the fragment has no arguments at all.
     */
    private val prefKey by lazy { arguments?.getString("key", "") ?: throw IllegalArgumentException("preference key cannot be null") }
    private val lazyPlaceholder by lazy { arguments?.getBoolean("lazyPlaceholder", false) ?: false }
    private val selectableFlag by lazy { arguments?.getBoolean("selectableFlag", false) ?: false }
    /**
     * With no stored value this is defaultFlags as text, "0", and the adapter receives it as the
     * current choice.
     */
    private val currentValue by lazy { arguments?.getString("currentValue", defaultFlags.toString()) ?: defaultFlags.toString() }

    /**
     * Holds the last chosen handler so onActivityResult can pass the config result to it before
     * saving.
     */
    private var selectedHandler: BaseView? = null
    private val requestCode = 33602

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)

        val recyclerView = view.findViewById<RecyclerView>(R.id.gestures_list)

        recyclerView?.apply {
            adapter = GestureAdapter(activity as Context, selectableFlag, currentValue, {
                selectedHandler = it
                if (it.configIntent != null) {
                    startActivityForResult(it.configIntent as Intent, requestCode)
                } else {
                    saveSelection()
                }
            }, true)
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        super.onPrepareDialogBuilder(builder)
        // With the positive button removed, choosing a list item is the only way to save.
        builder.setPositiveButton(null, null)
    }

    /**
     * Left empty, so closing the dialog by any button or by cancelling writes nothing.
     */
    override fun onDialogClosed(positiveResult: Boolean) {}

    override fun onStart() {
        super.onStart()
        ThemeUtils.styleDialogButtons(dialog as AlertDialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            selectedHandler?.onConfigResult(data)
            saveSelection()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun saveSelection() {
        Utilities.getLawnchairPrefs(activity).sharedPrefs.edit()
            .putString(prefKey, selectedHandler.toString())
            .apply()

        dismiss()
    }

    companion object {
        const val defaultFlags = 0
    }
}
