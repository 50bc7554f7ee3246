/*
 * Preference dialog that picks a row count from 3 to 9 with a seek bar whose progress is offset by
 * minRows. onCreate takes the starting count from saved state or from the preference.
 * onBindDialogView maps that count onto the bar and subscribes to accent color changes.
 * onProgressChanged keeps the label in step with the bar. onDialogClosed writes the chosen count
 * back to the preference and its summary, and onDetach removes the color listener added on bind.
 */
package app.settings2

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import app.ui.DialogClickListener2
import app.ui.ThemeUtils
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference
import colorscheme.ColorChangeListener
import colorscheme.ColorEventBus
import colorscheme.ColorItem
import com.android.launcher3.R

/**
 * Dialog to set the number of rows, ranging from [minRows] to [maxRows].
 */
class GridSizeDialogFragment : PreferenceDialogFragmentCompat(), OnSeekBarChangeListener,
  ColorChangeListener {

  var seekBar: SeekBar? = null
  var valueText: TextView? = null
  /**
   * Set in onCreate, so it holds a value before onBindDialogView maps it onto the bar.
   */
  var currentRows = 0

  val minRows = 3
  val maxRows = 9

  /**
   * Binds the seek bar and the value label to the current row count.
   */
  override fun onBindDialogView(view: View) {
    super.onBindDialogView(view)
    seekBar = view.findViewById(R.id.seekbar)
    valueText = view.findViewById(R.id.value)
    // The bar runs from 0 to 6. A stored count of 5 becomes progress 2. SeekBar clamps
    // out-of-range progress, so a stored 12 shows as 9.
    seekBar?.max = maxRows - minRows
    seekBar?.progress = currentRows - minRows
    seekBar?.setOnSeekBarChangeListener(this)
    if (valueText != null) {
      val progress = seekBar?.progress ?: 0
      valueText!!.text = (progress + minRows).toString()
    }
    context?.let {
      ColorEventBus.Companion.getInstance(it)
        .addColorChangeListener(this, "pref_accentColorResolver")
    }
  }

  override fun onColorChange(colorItem: ColorItem) {
    // Only the accent key is handled. The same color tints the track, the progress and the thumb.
    if (colorItem.key == "pref_accentColorResolver") {
      val colorStateList = ColorStateList.valueOf(colorItem.color)
      seekBar?.progressBackgroundTintList = colorStateList
      seekBar?.progressTintList = colorStateList
      seekBar?.thumbTintList = colorStateList
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    val pref = preference as SingleDimensionGridSizePreference
    val number = pref.gridSize.numDimension
    // A count saved by onSaveInstanceState takes precedence over the preference, so a recreated
    // dialog keeps the unconfirmed choice.
    currentRows = if (bundle != null) bundle.getInt("rows") else number
  }

  override fun onDetach() {
    super.onDetach()
    context?.let {
      ColorEventBus.Companion.getInstance(it)
        .removeColorChangeListener(this, "pref_accentColorResolver")
    }
  }

  /**
   * Saves the chosen row count when the dialog is confirmed.
   */
  override fun onDialogClosed(positive: Boolean) {
    if (positive) {
      val pref = preference as SingleDimensionGridSizePreference
      val progress = seekBar?.progress ?: 0
      // Progress is shifted back by minRows, so progress 2 gives 5. With no seek bar, progress
      // falls back to 0, which gives 3.
      var newRowCount = progress + minRows
      if (newRowCount <= 0) {
        newRowCount = (pref.defaultRows.value as Number).toInt()
      }
      pref.gridSize.numDimension = newRowCount
      // The summary shows the value read back from gridSize after the write.
      pref.summary = pref.gridSize.numDimension.toString()
    }
  }

  /**
   * Display a neutral button to the user.
   */
  override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
    super.onPrepareDialogBuilder(builder)
    builder.setNeutralButton(R.string.restore, DialogClickListener2(this, 4))
  }

  /**
   * Refresh textView according to seek bar values.
   */
  override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
    if (valueText != null) {
      valueText!!.text = (progress + minRows).toString()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    if (seekBar != null) {
      // Stores the row count rather than the raw progress, so onCreate can use it directly.
      outState.putInt("rows", seekBar!!.progress + minRows)
    }
  }

  override fun onStart() {
    super.onStart()
    // Buttons are styled in onStart because the dialog exists by then.
    val dialog = dialog as androidx.appcompat.app.AlertDialog
    ThemeUtils.styleDialogButtons(dialog)
  }

  override fun onStartTrackingTouch(bar: SeekBar?) {}

  override fun onStopTrackingTouch(bar: SeekBar?) {}
}
