package app.display

import android.content.Context
import android.graphics.Point
import android.util.Size
import android.view.WindowManager
import kotlin.math.sqrt

/** The real size of the screen in pixels and its pixel density per inch. */
object ScreenMetrics {

    @JvmStatic
    fun getScreenSize(context: Context): Size {
        val point = Point()
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
        return Size(point.x, point.y)
    }

    /** Pixels along the diagonal divided by the diagonal's length in inches. */
    @JvmStatic
    fun getScreenPpi(context: Context): Double {
        val metrics = context.resources.displayMetrics
        val size = getScreenSize(context)
        val widthInches = size.width / metrics.xdpi.toDouble()
        val heightInches = size.height / metrics.ydpi.toDouble()
        val diagonalPixels = sqrt(size.width.toDouble() * size.width + size.height.toDouble() * size.height)
        return diagonalPixels / sqrt(widthInches * widthInches + heightInches * heightInches)
    }
}
