/*
 * Runs the launcher's sidebar notch: a small container on the home screen that holds the sidebar
 * thumbnail, opens the sidebar on a tap, and after a long press can be dragged up and down or show
 * an options menu. setupNotch has to run first, because it looks up the container and thumbnail
 * that every later call works on. Until the user has touched the notch settings, a feature flag
 * decides visibility; after that, the stored notchEnabled pref decides. updateState is the central
 * switch, and touch listeners, menu callbacks and animation listeners all feed back into it. The
 * drag fields are shared by the touch listener, getNewY and the drag animation.
 */
package com.android.launcher3.notch

import app.search3.SharedPreferencesDataStore as AppPrefs
import analytics.logEventWithDefaults


import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.Utilities

import app.ui.LauncherPrefs as LawnChairPrefs

import config.FeatureFlags

import logging.Logger2 as Logger

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class NotchManagerImpl(val launcher: Launcher) : NotchManager {

    /**
     * Looked up by initViews; while null, the visual work in updateState and the show and hide
     * paths is skipped.
     */
    private var mContainerNotch: FrameLayout? = null
    private var thumbNailView: View? = null
    /**
     * Read by the touch listener to choose between tap handling and drag handling.
     */
    private var mState: NotchState = NotchState.SHOWN

    private var overlayView: NotchOverlayView? = null
    var downRawY = 0f
    /**
     * Offset from the finger's rawY to the view's y at ACTION_DOWN, so rawY + dY keeps the grab
     * point under the finger; e.g. y 300 with rawY 340 gives -40, and a finger at 400 puts the
     * view at 360.
     */
    var dY = 0f
    /**
     * Baseline for the 10 dp threshold checks; it is set at ACTION_DOWN and again when the menu
     * opens.
     */
    var originalY = 0f
    var isLongPress = false


    /**
     * Must run before any other entry point, since it fills mContainerNotch and thumbNailView.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupNotch() {
        initViews()

        Logger.log(TAG, "setupNotch")

        // The flag's value is written into notchEnabled so that later calls to
        // updateNotchVisibility agree with what setupNotch showed.
        if (!hasUserInteractedWithSettings) {
            val featureForNotchInHomeScreen = FeatureFlags.isEnabled("enable_sidebar_notch")
            if (featureForNotchInHomeScreen) {
                showNotch()
            } else {
                hideNotch()
            }

            val currentLawnChairPrefs = lawnChairPrefs

            currentLawnChairPrefs.apply {
                notchEnabled = featureForNotchInHomeScreen
            }
        } else {
            updateNotchVisibility()
        }
    }

    override fun updateNotchVisibility() {
        Logger.log(TAG, "updateNotchVisibility")

        val currentLawnChairPrefs = lawnChairPrefs

        if (currentLawnChairPrefs.notchEnabled) {
            showNotch()
        } else {
            hideNotch()
        }
    }

    private val notchOverlayViewListener: NotchOverlayViewListener =
        object : NotchOverlayViewListener {
            // DRAG_ANIMATION plays a short bounce and then returns to SHOWN; the reference is
            // dropped because the menu has closed.
            override fun onDragToMoveClicked() {
                updateState(NotchState.DRAG_ANIMATION)
                logEventWithDefaults("MinusOne_Notch_DragToMove_Clicked")
                overlayView = null
            }

            override fun onHideClicked() {
                val currentLawnChairPrefs = lawnChairPrefs

                currentLawnChairPrefs.apply {
                    notchEnabled = false
                }

                // Setting this flag makes setupNotch use notchEnabled from now on instead of the
                // feature flag.
                AppPrefs(mSharedPrefs).apply {
                    putBoolean("has_user_interacted_with_notch_setting", true)
                }
                logEventWithDefaults("MinusOne_Notch_Hide_Clicked")
                overlayView = null
            }
        }

    /**
     * List order is menu order, and each item only forwards to notchOverlayViewListener.
     */
    private fun getOptionItems(): List<NotchOverlayView.OptionItem> {
        return listOf(
            NotchOverlayView.OptionItem(
                R.string.notch_drag_to_move,
                R.drawable.ic_notch_drag_to_move
            ) {
                notchOverlayViewListener.onDragToMoveClicked()
            },
            NotchOverlayView.OptionItem(
                R.string.notch_hide,
                R.drawable.ic_notch_hide
            ) {
                notchOverlayViewListener.onHideClicked()
            }

        )
    }

    override fun updateState(state: NotchState) {
        Logger.log(TAG, "updateState state $state")
        // The state is stored before dispatch, so the touch listener sees it at once, even when
        // the container is null and nothing animates.
        mState = state
        if (state == NotchState.SHOWN) {
            mContainerNotch?.let { showView(it) }
        } else if (state == NotchState.LONG_PRESSED) {
            // With the menu flag off, the state still becomes LONG_PRESSED, so dragging works
            // without a menu.
            if (menuFeatureEnabled) {
                showPopupMenu()
            }

        } else if (state == NotchState.DRAG_ANIMATION) {
            mContainerNotch?.let { showDragAnimation(it) }
        } else if (state == NotchState.HIDDEN) {
            mContainerNotch?.let { hideView(it) }
        } else if (state == NotchState.EXPANSION) {
            mContainerNotch?.let { showExpandAnimation(it) }
        }
    }


    override fun getNotchPoint(): Point {
        val rectGlobalVisibility = Rect()
        // The global call runs last and overwrites the local result, so the reported values are in
        // screen coordinates.
        mContainerNotch?.getLocalVisibleRect(rectGlobalVisibility)
        mContainerNotch?.getGlobalVisibleRect(rectGlobalVisibility)
        Logger.log(
            TAG,
            "getNotchPoint top ${rectGlobalVisibility.top}, left ${rectGlobalVisibility.left}"
        )
        return Point(
            rectGlobalVisibility.top,
            rectGlobalVisibility.left
        )
    }

    override fun moveNotchIfWidgetEnable(notchPositionAfterWidgetImport: Int) {
        Logger.log(TAG, "moveNotchIfWidgetEnable top $notchPositionAfterWidgetImport")
        (mContainerNotch?.layoutParams as FrameLayout.LayoutParams).apply {
            // Density is rounded before scaling; e.g. density 2.75 rounds to 3, so an argument of
            // 20 gives a 60 px top margin.
            topMargin =
                Math.round(Resources.getSystem().displayMetrics.density) * notchPositionAfterWidgetImport
        }
    }


    private val hasUserInteractedWithSettings: Boolean
        get() {
            val sharedPreferences = mSharedPrefs
            // Defaults to false when the key has never been written.
            return sharedPreferences.getBoolean("has_user_interacted_with_notch_setting", false)
        }


    /**
     * Fetched fresh on every access instead of cached.
     */
    private val lawnChairPrefs: LawnChairPrefs
        get() = Utilities.getLawnchairPrefs(launcher)

    private val mSharedPrefs: SharedPreferences
        get() = Utilities.getPrefs(launcher)


    private val menuFeatureEnabled: Boolean
        get() = FeatureFlags.isEnabled("Homescreen_Notch_Menu_Enable")

    private fun removeViewFromNotch() {
        Logger.log(TAG, "removeViewFromNotch")

        Logger.log(TAG, "removeViewFromNotch mContainerNotch $mContainerNotch")

        Logger.log(TAG, "removeViewFromNotch thumbNailView $thumbNailView")
        if (thumbNailView != null) {
            mContainerNotch?.removeView(thumbNailView!!)

            Logger.log(TAG, "removeView")
        }
    }

    private fun addViewToNotch() {
        Logger.log(TAG, "addViewToNotch")

        Logger.log(TAG, "addViewToNotch mContainerNotch $mContainerNotch")

        Logger.log(TAG, "addViewToNotch thumbNailView $thumbNailView")
        // Removing first means repeated showNotch calls do not add the thumbnail to this container
        // twice.
        if (thumbNailView != null) {
            mContainerNotch?.removeView(thumbNailView)
            mContainerNotch?.addView(thumbNailView)

            Logger.log(TAG, "addView")
        }
    }

    /**
     * Hides at once with no animation, unlike hideView, which is used for state changes.
     */
    private fun hideNotch() {
        Logger.log(TAG, "hideNotch")
        removeViewFromNotch()
        mContainerNotch?.visibility = View.GONE
    }


    private fun initViews() {
        mContainerNotch = launcher.findViewById(R.id.ll_parent_notch)
        // The thumbnail is null when the launcher has no sidebar, and then adding or removing it
        // does nothing.
        thumbNailView = launcher.sidebar?.thumbnailView
    }


    private fun showView(view: View) {
        Logger.log(TAG, "showView")
        val currentLawnChairPrefs = lawnChairPrefs

        // Stops state changes from revealing a notch the user turned off.
        if (!currentLawnChairPrefs.notchEnabled) {
            return
        }

        Logger.log(TAG, "animate")
        view.animate()
            .alpha(1f)
            .translationX(0f)
            .setInterpolator(
                DecelerateInterpolator(
                    1.4f
                )
            )
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Makes a GONE view visible from half opacity so it can slide back into place.
                    view.alpha = 0.5f
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.VISIBLE
                    view.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    private fun hideView(view: View) {
        Logger.log(TAG, "hideView")
        val currentLawnChairPrefs = lawnChairPrefs

        if (!currentLawnChairPrefs.notchEnabled) {
            return
        }

        Logger.log(TAG, "animate")
        // Slides left by the view's own width, e.g. 48 px wide ends at translationX -48.
        view.animate()
            .alpha(0f)
            .translationX(-view.width.toFloat())
            .setInterpolator(
                AccelerateInterpolator(
                    1f
                )
            )
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // GONE after the fade, so the hidden notch takes no touches.
                    view.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }


    private fun setNotchInteractionListeners() {
        Logger.log(TAG, "setNotchInteractionListeners")
        mContainerNotch?.setOnLongClickListener(View.OnLongClickListener {
            updateState(NotchState.LONG_PRESSED)
            logEventWithDefaults("MinusOne_Notch_LongPressed")
            Logger.log(TAG, "setOnLongClickListener")
            true
        })

        // While long-pressed the notch follows the finger; otherwise a tap opens the sidebar
        mContainerNotch?.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                Logger.log(TAG, "onTouch ${event.action}")
                // A long press changes mState before the finger lifts, so that ACTION_UP lands
                // here as a drag end and does not open the sidebar.
                if (mState == NotchState.LONG_PRESSED) {
                    when (event.action) {
                        MotionEvent.ACTION_MOVE -> {
                            moveAlongLongPressed(event, view)
                            return true
                        }

                        MotionEvent.ACTION_UP -> {
                            moveAfterLongPressed(event, view)
                            return true
                        }
                    }
                    // Events other than MOVE and UP are still consumed while long-pressed.
                    mContainerNotch?.invalidate()
                    return true
                } else if (mState == NotchState.SHOWN) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downRawY = event.rawY
                            dY = view.y - downRawY
                            originalY = view.y
                            // Returning false lets the view's own handling go on, which is what
                            // detects the long click.
                            return false
                        }

                        MotionEvent.ACTION_UP -> {
                            launcher.sidebar.showSidebar()
                            launcher.fireSwipeRightEvent("notch")
                            return false
                        }

                        else -> return false
                    }
                } else {
                    return false
                }
            }
        })
    }


    private fun moveAfterLongPressed(event: MotionEvent, view: View) {
        // Clears the dragging flag set in moveAlongLongPressed; a move counts for analytics only
        // if it went past the threshold from originalY.
        launcher.isSideBarDragging = false
        if (abs(originalY - getNewY(event)) > threshold) {
            logEventWithDefaults("MinusOne_Notch_Moved")
        }
        // Returning to SHOWN runs showView, which brings translation and alpha back.
        updateState(NotchState.SHOWN)
    }

    private fun moveAlongLongPressed(event: MotionEvent, view: View) {
        launcher.isSideBarDragging = true
        if (abs(originalY - getNewY(event)) > threshold) {
            // Once the finger has moved past the threshold, the open menu closes so it does not
            // cover the drag.
            overlayView?.animateClose()
        }
        view.y = getNewY(event)
    }


    // Keeps the dragged notch between the sidebar's top and bottom offsets
    private fun getNewY(event: MotionEvent): Float {
        // Example: height 2000, bottom offset 300, top offset 200; a wanted y of 150 becomes 200,
        // and 1900 becomes 1700.
        val metrics = launcher.resources.displayMetrics
        val height = metrics.heightPixels
        return min(
            (height - launcher.bottomOffset_sidebar).toFloat(),
            max(
                launcher.topOffset_sidebar.toFloat(),
                event.rawY + dY
            )
        )
    }

    private fun showNotch() {
        Logger.log(TAG, "showNotch")
        addViewToNotch()
        mContainerNotch?.visibility = View.VISIBLE
        // Listeners are set on each show, and each call replaces the earlier touch listener.
        setNotchInteractionListeners()
    }

    private fun showDragAnimation(view: View) {
        // Starts at the view's y from the last ACTION_DOWN and moves 40 dp down the screen.
        val upAnim = ObjectAnimator.ofFloat(
            view, View.Y,
            downRawY + dY, downRawY + dY + dragAnimationDistance
        )
        upAnim.interpolator = LinearInterpolator()
        upAnim.duration = 500
        upAnim.repeatMode = ObjectAnimator.REVERSE
        // With REVERSE, 3 repeats make four 500 ms passes (2 s), ending back at the start
        // position.
        upAnim.repeatCount = 3
        upAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                updateState(NotchState.SHOWN)
            }

            // Both end and cancel return to SHOWN, so the notch is not left in DRAG_ANIMATION.
            override fun onAnimationCancel(animation: Animator) {
                updateState(NotchState.SHOWN)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        upAnim.start()
    }

    private fun showExpandAnimation(view: View) {
        Logger.log(TAG, "showExpandAnimation")

        val filterOneTime = AppPrefs(mSharedPrefs)
            .getBoolean("is_expand_animation_shown", false)
        if (!filterOneTime) {
            Logger.log(TAG, "scaleDown")
            // With a single value, each holder starts from the view's current scale and pulses to
            // 1.08.
            val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.08f)
            val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.08f)
            val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder)
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.duration = 500
            objectAnimator.repeatMode = ObjectAnimator.REVERSE
            // Six 500 ms passes (3 s); the last pass is a reverse one, so the scale ends at its
            // start value.
            objectAnimator.repeatCount = 5
            objectAnimator.start()

            // Written right after start, so the pulse plays only once for as long as this pref is
            // kept.
            AppPrefs(mSharedPrefs).apply {
                putBoolean("is_expand_animation_shown", true)
            }
        }

    }

    private fun showPopupMenu() {
        mContainerNotch?.let {
            // The menu is anchored to the notch's bounds, and the returned view is kept so
            // dragging can close it.
            overlayView = NotchOverlayView.showForNotch(
                launcher,
                RectF(launcher.getViewBounds(it)),
                getOptionItems()
            )
            originalY = mContainerNotch?.y ?: 0f
        }
    }

    companion object {
        const val TAG = "##NotchManagerImpl##"
        /**
         * Converted from dp on every read; at density 3, for example, 10 dp is 30 px and 40 dp is
         * 120 px.
         */
        private val threshold get() = Utilities.dpToPx(10).toInt()
        private val dragAnimationDistance
            get() = Utilities.dpToPx(40).toFloat()
    }


}
