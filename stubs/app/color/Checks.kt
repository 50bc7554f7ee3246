// Stands in for the survey SDK's colour helper (not served): a colour at an opacity.
package app.color

import android.graphics.Color

object Checks {
    /** The colour (red, green, blue) with alpha `max * opacity`. */
    @JvmStatic
    fun colorWithOpacity(max: Float, opacity: Float, red: Int, green: Int, blue: Int): Int =
        Color.argb((max * opacity).toInt(), red, green, blue)
}
