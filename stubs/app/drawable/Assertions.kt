// Stands in for the survey SDK's drawable helper (not served): the ring a focused control shows.
package app.drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

object Assertions {
    /** Draws a focus ring (rounded by cornerRadius) while the view is focused, nothing otherwise. */
    @JvmStatic
    fun createFocusStateDrawable(context: Context, cornerRadius: Float): Drawable {
        val ring = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(Color.TRANSPARENT)
            setStroke((2 * context.resources.displayMetrics.density).toInt(), FOCUS_COLOR)
        }
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_focused), ring)
            addState(intArrayOf(), GradientDrawable().apply { setColor(Color.TRANSPARENT) })
        }
    }

    private const val FOCUS_COLOR = 0xFF1A73E8.toInt()
}
