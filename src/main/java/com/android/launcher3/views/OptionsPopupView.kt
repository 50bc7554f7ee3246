/*
 * The window property is built with this view as its content before init runs, so the row
 * listeners and show reach the same window. show builds the view and its rows, then opens that
 * window over the launcher's decor view.
 */
package com.android.launcher3.views

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.android.launcher3.Launcher

/**
 * The launcher's options popup: one row (icon and label) per [OptionItem], shown at the given
 * rectangle of the launcher window; a tap runs the item's click handler and closes the popup.
 */
class OptionsPopupView(private val launcher: Launcher, items: List<OptionItem>) : LinearLayout(launcher) {

    class OptionItem(
        @JvmField val labelRes: Int,
        @JvmField val iconRes: Int,
        @JvmField val clickHandler: View.OnLongClickListener,
    )

    /**
     * The final true makes the popup focusable.
     */
    private val window = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    init {
        orientation = VERTICAL
        setBackgroundColor(0xFFFFFFFF.toInt())
        for (item in items) {
            val row = TextView(launcher)
            row.setText(item.labelRes)
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
            row.setTextColor(0xFF202124.toInt())
            // This is 12 dp in pixels, truncated: a density of 2.75 gives 33.
            val pad = (12 * resources.displayMetrics.density).toInt()
            row.setPadding(pad, pad, pad, pad)
            row.compoundDrawablePadding = pad
            // The window is dismissed first, then the tapped row is passed to the item's handler.
            row.setOnClickListener { v ->
                window.dismiss()
                item.clickHandler.onLongClick(v)
            }
            addView(row)
        }
    }

    companion object {
        @JvmStatic
        fun show(launcher: Launcher, targetRect: RectF, items: List<OptionItem>): OptionsPopupView {
            val view = OptionsPopupView(launcher, items)
            // With START or TOP, the offsets place the popup's top-left corner at the rectangle's
            // centre: RectF(100, 200, 300, 400) puts it at (200, 300).
            view.window.showAtLocation(
                launcher.window.decorView, Gravity.START or Gravity.TOP,
                targetRect.centerX().toInt(), targetRect.centerY().toInt()
            )
            return view
        }
    }
}
