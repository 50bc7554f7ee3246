/*
 * Shows a white, vertical menu of option rows beside the notch as a floating view on the
 * launcher's drag layer. showForNotch first closes other open floating views, then builds one row
 * per OptionItem and places the menu by the notch's bounds. Tapping a row runs its action and then
 * closes the menu, which fades out and removes itself from its parent.
 */
package com.android.launcher3.notch

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.Launcher
import com.android.launcher3.userevent.nano.LauncherLogProto

/** The notch's menu beside the notch: one row per option; picking one runs it and closes the menu. */
class NotchOverlayView(context: Context) : AbstractFloatingView(context, null) {

    /**
     * One menu row: a string resource for the label, a drawable shown at the row's start, and the
     * action a tap runs.
     */
    class OptionItem(@StringRes val labelRes: Int, @DrawableRes val iconRes: Int, val onClick: () -> Unit)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        /**
         * Marked open from construction, since showForNotch adds the view to the drag layer right
         * away.
         */
        mIsOpen = true
    }

    fun animateClose() = close(true)

    override fun handleClose(animate: Boolean) {
        if (animate) {
            animate().alpha(0f).withEndAction { (parent as? ViewGroup)?.removeView(this) }
        } else {
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    override fun logActionCommand(command: LauncherLogProto.Action.Command) {}

    /**
     * A bit test: TYPE_NOTCH_MENU is 1024, so any type mask with that bit set matches.
     */
    override fun isOfType(type: Int): Boolean = type and TYPE_NOTCH_MENU != 0

    companion object {
        const val TYPE_NOTCH_MENU = 1 shl 10

        /** Opens the menu to the right of the notch's bounds, level with its top. */
        @JvmStatic
        fun showForNotch(launcher: Launcher, notchBounds: RectF, items: List<OptionItem>): NotchOverlayView {
            closeAllOpenViews(launcher, false)
            val view = NotchOverlayView(launcher)
            // 12 dp in pixels, used for the row padding and the icon gap; at density 2.0 this is
            // 24 px.
            val padding = (12 * launcher.resources.displayMetrics.density).toInt()
            for (item in items) {
                view.addView(TextView(launcher).apply {
                    setText(item.labelRes)
                    setTextColor(Color.BLACK)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
                    compoundDrawablePadding = padding
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        item.onClick()
                        view.close(true)
                    }
                })
            }
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The menu starts at the notch's right edge and top. The float bounds are truncated,
            // so 48.7 becomes 48.
            params.leftMargin = notchBounds.right.toInt()
            params.topMargin = notchBounds.top.toInt()
            launcher.dragLayer.addView(view, params)
            return view
        }
    }
}
