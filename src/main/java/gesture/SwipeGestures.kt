/*
 * Holds three handlers, one each for swipe up, dock swipe up and swipe down, and reads each from
 * its own preference with a default. The availability checks report false when a handler is of one
 * specific type, and each trigger method passes the controller to its matching handler.
 * getTargetState chooses which launcher state a swipe up should reach.
 */
package gesture

import ch.android.launcher.gestures.handlers.OpenCustomNotificationGestureHandler
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import com.android.launcher3.LauncherState
import gestures.BaseGesture
import gestures.GestureController
import gestures.GestureHandler
import gestures.SwipeGestureHandler
import app.launcher.gesture.DragListener

class SwipeGestures(controller: GestureController) : BaseGesture(controller) {
    /**
     * Both swipe-up handlers default to a SwipeGestureHandler for the launcher.
     */
    private val swipeUpHandler : GestureHandler by  controller.handlerPreference("pref_gesture_swipe_up", SwipeGestureHandler(controller.launcher))
    private val dockSwipeUpHandler : GestureHandler by controller.handlerPreference("pref_gesture_dock_swipe_up", SwipeGestureHandler(controller.launcher))
    private val swipeDownHandler : GestureHandler by controller.handlerPreference("pref_gesture_swipe_down", OpenCustomNotificationGestureHandler(controller.launcher, null))

    fun isDockSwipeUpAvailable(): Boolean {
        return dockSwipeUpHandler !is DragListener
    }

    fun isSwipeDownAvailable(): Boolean {
        // With the default OpenCustomNotificationGestureHandler this returns false, so swipe down
        // counts as available only once the preference holds a handler of another type.
        return swipeDownHandler !is OpenCustomNotificationGestureHandler
    }

    fun isSwipeUpAvailable(): Boolean {
        return swipeUpHandler !is DragListener
    }

    /**
     * Falls back to ALL_APPS unless the chosen handler is an OpenDrawerGestureHandler with a
     * non-null targetState. For example, fromDock false with an OpenDrawerGestureHandler whose
     * targetState is null still yields ALL_APPS.
     */
    fun getTargetState(fromDock: Boolean): LauncherState {
        var launcherState: LauncherState?
        var openDrawerGestureHandler : OpenDrawerGestureHandler

        if (fromDock) {
            // The safe cast yields null for any other handler type, and the elvis operator then
            // returns ALL_APPS at once.
            openDrawerGestureHandler = this.dockSwipeUpHandler as? OpenDrawerGestureHandler ?: return LauncherState.ALL_APPS
            launcherState = openDrawerGestureHandler.targetState
            if (launcherState == null) {
                return LauncherState.ALL_APPS
            }
        } else {
            openDrawerGestureHandler = this.swipeUpHandler as? OpenDrawerGestureHandler ?: return LauncherState.ALL_APPS
            launcherState = openDrawerGestureHandler.targetState
            if (launcherState == null) {
                return LauncherState.ALL_APPS
            }
        }
        return launcherState
    }

    fun triggerDockSwipeUp() {
        dockSwipeUpHandler.onGestureTrigger(controller)
    }

    fun triggerSwipeDown() {
        swipeDownHandler.onGestureTrigger(controller)
    }

    fun triggerSwipeUp() {
        swipeUpHandler.onGestureTrigger(controller)
    }
}
