/*
 * Shows a dialog styled by ExitNativeDialog, and every way out of it ends the hosting activity
 * through contextHolder with RESULT_OK and the finish_launcher extra set to true. The click path
 * and the dismiss path both do this, and dismissDialog keeps them from doing it twice.
 */
package app.launcher.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.R
import app.base.BaseViewBindingScreen
import app.base.ContextHolder
import app.binding.LinearTextBaseBinding

class FinishLauncherDialog(
  private val contextHolder: ContextHolder,
) : BaseViewBindingScreen<LinearTextBaseBinding>() {

  /**
   * Only the click path sets this to true, so onDismiss can tell that the result is set there.
   */
  private var dismissDialog = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate so the style applies before the dialog is built.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.ExitNativeDialog)
  }

  override fun onDismiss(dialog: DialogInterface) {
    if (!dismissDialog) {
      with(Intent()) {
        putExtra("finish_launcher", true)
        contextHolder.context.setResult(Activity.RESULT_OK, this)
        contextHolder.context.finish()
      }
    }
    super.onDismiss(dialog)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.linearLayout.setOnClickListener { finishLauncherDialog() }
  }

  override fun getDataBinding(): LinearTextBaseBinding = LinearTextBaseBinding.inflate(layoutInflater)

  private fun finishLauncherDialog() {
    dismissDialog = true
    dismiss()
    with(Intent()) {
      putExtra("finish_launcher", true)
      contextHolder.context.setResult(Activity.RESULT_OK, this)
      contextHolder.context.finish()
    }
  }
}
