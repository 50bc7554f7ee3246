package app.weather.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.android.launcher3.R

/**
 * Explains the air-quality index. lastClickTime is when the last accepted tap opened it, so taps
 * that come too soon after can be dropped.
 */
class ClickGuardDialog : DialogFragment() {
    @JvmField
    var lastClickTime = 0L

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.weather_aqi_title)
            .setMessage(R.string.weather_aqi_info)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
