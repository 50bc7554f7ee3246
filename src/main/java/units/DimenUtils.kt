package units

import com.android.launcher3.Utilities

object DimenUtils {
    /** Density-independent pixels to pixels on this display. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = Utilities.dpToPx(dp)
}
