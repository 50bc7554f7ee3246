package detail

import android.view.View
import placement.WallpaperDestination

/** The options sheet's rows: kind 0 home screen, 1 both screens, 2 lock screen; the sheet closes. */
class HourlyWeatherMapper(private val sheet: OptionsBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val destination = when (kind) {
            0 -> WallpaperDestination.HOME
            1 -> WallpaperDestination.LOCK_AND_HOME
            else -> WallpaperDestination.LOCK
        }
        sheet.listener.onOptionSelected(destination)
        sheet.dismiss()
    }
}
