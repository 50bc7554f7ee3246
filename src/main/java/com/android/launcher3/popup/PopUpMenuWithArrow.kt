/*
 * Builds a popup listing an item's app-info system shortcuts, places it beside an anchor view, and
 * draws a triangular arrow pointing at the anchor. show() inflates the popup layout, adds one view
 * for each enabled shortcut that is a SystemShortcut.AppInfo, then measures the shortcut container
 * at its natural size. That size decides the popup's position: left-aligned with the anchor when
 * it fits on screen, otherwise right-aligned with it; below the anchor when it fits, otherwise
 * above it. The matching arrow view is styled and offset to sit under the anchor's centre.
 * popupWindow keeps the current window so a later show() or dismiss() can close it, and a shortcut
 * click also closes it.
 */
package com.android.launcher3.popup

import android.app.ActivityOptions
import android.content.Context
import android.content.res.Resources
import android.graphics.CornerPathEffect
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.cardview.widget.CardView

import com.android.launcher3.ItemInfo
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.graphics.TriangleShape
import com.android.launcher3.shortcuts.DeepShortcutView
import com.android.launcher3.util.PackageManagerHelper
import com.android.launcher3.util.Themes

import core.makeVisible

class PopUpMenuWithArrow(private val context: Context) {
    private var popupWindow: PopupWindow? = null

    /**
     * Inflates one shortcut view, fills its icon and label or content description, and adds it to
     * the container; its click opens the details screen for the item.
     */
    private fun initializeSystemShortcut(info: SystemShortcut<*>, container: LinearLayout, item: ItemInfo) {
        val inflater = LayoutInflater.from(context)
        val shortcutView = inflater.inflate(R.layout.system_shortcut, null)

        // The inflated view's type decides which setter fills it; a view of neither type gets only
        // the tag and the click listener.
        if (shortcutView is DeepShortcutView) {
            info.setIconAndLabelFor(shortcutView.iconView, shortcutView.bubbleText)
        } else if (shortcutView is ImageView) {
            info.setIconAndContentDescriptionFor(shortcutView)
        }

        shortcutView.tag = info
        shortcutView.setOnClickListener { handleShortcutClick(this, shortcutView, item) }
        container.addView(shortcutView)
    }

    /**
     * Gives the arrow view a triangle background sized from the arrow dimensions, tinted with the
     * tooltip colour and rounded by a corner path effect, then makes it visible; a null view is
     * ignored.
     */
    private fun setUpToolTipArrow(tooltipArrow: View?, pointingUp: Boolean) {
        if (tooltipArrow != null) {
            val resources = context.resources
            val triangleBaseWidth = resources.getDimensionPixelSize(R.dimen.popup_arrow_width)
            val triangleHeight = resources.getDimensionPixelSize(R.dimen.popup_arrow_height)

            val triangleDrawable = TriangleShape.create(triangleBaseWidth.toFloat(), triangleHeight.toFloat(), pointingUp)
            val drawable = ShapeDrawable(triangleDrawable)

            val tooltipBackgroundColor = Themes.getAttrColor(context, R.attr.tooltipBackgroundColor)
            drawable.paint.color = tooltipBackgroundColor

            val tooltipCornerRadius = resources.getDimensionPixelSize(R.dimen.popup_arrow_corner_radius)
            drawable.paint.pathEffect = CornerPathEffect(tooltipCornerRadius.toFloat())

            tooltipArrow.background = drawable
            tooltipArrow.makeVisible()
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun show(anchorView: View, item: ItemInfo) {
        // Closing the old window first matters because the field is overwritten below, after which
        // dismiss() could no longer reach it.
        if (popupWindow?.isShowing == true) {
            dismiss()
        }

        val inflater = LayoutInflater.from(context)
        val toolTipView = inflater.inflate(R.layout.system_shortcut_popup, null)
        val shortcutContainer = toolTipView.findViewById<LinearLayout>(R.id.system_shortcut_container)
        val shortcutContainerCard = toolTipView.findViewById<CardView>(R.id.system_shortcut_card)
        val launcher = Launcher.getLauncher(context)
        val shortcuts = SystemShortcutFactory.INSTANCE.get(launcher).getEnabledShortcuts(launcher, item)

        for (shortcut in shortcuts) {
            if (shortcut is SystemShortcut.AppInfo && shortcutContainer != null) {
                initializeSystemShortcut(shortcut, shortcutContainer, item)
            }
        }

        // The popup wraps its content and is created focusable, which is the fourth constructor
        // argument.
        popupWindow = PopupWindow(toolTipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // These are the system display metrics, so the fit checks below compare against the whole
        // display rather than the launcher window.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels

        val anchorTopY = location[1]
        val anchorBottomY = anchorTopY + anchorView.height

        // If either view is missing from the layout, the window is built but never shown.
        if (shortcutContainer != null && shortcutContainerCard != null) {
            // Measuring without limits gives the container's natural width and height before the
            // window exists, and both fit checks need them.
            val unspecifiedMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            shortcutContainer.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)

            val gravityDistance = context.resources.getDimensionPixelSize(R.dimen.popup_container_gravityDistance)
            val containerHeight = shortcutContainer.measuredHeight + gravityDistance

            var popupXPosition: Int
            val arrowPositionX: Int

            // Example: screen 1080, anchor at x 900 with width 100, container 300; 300 + 900 is
            // not below 1080, so the popup starts at 900 - (300 - 100) = 700, and its right edge,
            // 1000, matches the anchor's right edge.
            if (shortcutContainer.measuredWidth + location[0] < screenWidth) {
                popupXPosition = location[0]
                arrowPositionX = anchorView.width / 2
            } else {
                popupXPosition = location[0] - (shortcutContainer.measuredWidth - anchorView.width)
                // Continuing the example, the arrow x is 300 - 50 = 250, and 700 + 250 = 950 is
                // the anchor's centre, as with anchorView.width / 2 in the left-aligned case.
                arrowPositionX = shortcutContainer.measuredWidth - anchorView.width / 2
            }

            // The arrow's left margin is its target x shifted left by gravityDistance.
            val arrowMarginLeft = arrowPositionX - gravityDistance

            // Example: anchor bottom 1800, containerHeight 400, screen 2000; 2200 is not below
            // 2000, so the popup goes above.
            if (anchorBottomY + containerHeight < screenHeight) {
                // Show popup below anchor view
                val popupArrowGravityDown = toolTipView.findViewById<View>(R.id.up_arrow_view)
                if (popupArrowGravityDown != null) {
                    setUpToolTipArrow(popupArrowGravityDown, true)
                    // The window starts gravityDistance above the anchor's bottom, and the card's
                    // top margin of gravityDistance puts the card's top at the anchor's bottom.
                    popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupXPosition, anchorBottomY - gravityDistance)
                    val cardLayoutParams = shortcutContainerCard.layoutParams as FrameLayout.LayoutParams
                    cardLayoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.popup_container_gravityDistance)
                    shortcutContainerCard.layoutParams = cardLayoutParams
                    val arrowLayoutParams = popupArrowGravityDown.layoutParams as FrameLayout.LayoutParams
                    arrowLayoutParams.leftMargin = arrowMarginLeft
                }
            } else {
                // Show popup above anchor view
                val popupArrowGravityUp = toolTipView.findViewById<View>(R.id.down_arrow_view)
                if (popupArrowGravityUp != null) {
                    setUpToolTipArrow(popupArrowGravityUp, false)
                    // Because containerHeight already includes gravityDistance, this equals the
                    // anchor's top minus the container's measured height.
                    val popupYPosition = location[1] - containerHeight + gravityDistance
                    popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupXPosition, popupYPosition)
                    val arrowLayoutParams = popupArrowGravityUp.layoutParams as FrameLayout.LayoutParams
                    arrowLayoutParams.leftMargin = arrowMarginLeft
                    // The down arrow sits gravityDistance above the bottom of the measured
                    // container.
                    arrowLayoutParams.topMargin = shortcutContainer.measuredHeight - gravityDistance
                }
            }
        }
    }

    companion object {
        /**
         * Opens the details activity for the item, using the clicked shortcut view's bounds and a
         * basic ActivityOptions bundle, then closes the popup.
         */
        private fun handleShortcutClick(arrow: PopUpMenuWithArrow, shortcutView: View, info: ItemInfo) {
            val launcher = Launcher.getLauncher(arrow.context)
            val viewBounds = launcher.getViewBounds(shortcutView)
            val packageManagerHelper = PackageManagerHelper(launcher)
            val options = ActivityOptions.makeBasic().toBundle()
            packageManagerHelper.startDetailsActivityForInfo(info, viewBounds, options)
            arrow.dismiss()
        }
    }
}
