package display

import android.content.Context
import kotlin.math.roundToInt

object DisplayUtils {
    /** The screen's pixels per inch, the mean of its horizontal and vertical density. */
    @JvmStatic
    fun getScreenPpi(context: Context): Int {
        val metrics = context.resources.displayMetrics
        return ((metrics.xdpi + metrics.ydpi) / 2).roundToInt()
    }
}
