package app.settings2

import android.content.Context
import android.util.AttributeSet
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.InsettableFrameLayout

/** The window root of the settings screens: their content, with floating views (sheets, popups) over it. */
class SettingsRootLayout(context: Context, attrs: AttributeSet?) : InsettableFrameLayout(context, attrs) {

    /** The topmost open floating view, which back closes first, or null. */
    fun getTopOpenView(): AbstractFloatingView? {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child is AbstractFloatingView && child.isOpen) return child
        }
        return null
    }
}
