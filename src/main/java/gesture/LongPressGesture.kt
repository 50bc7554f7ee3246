/*
 * Binds the long press to the handler stored under "pref_gesture_long_press", with an
 * OpenOverviewGestureHandler as default. isEnabled always returns true, and triggerGesture runs
 * the handler and always reports it as handled.
 */
package gesture

import ch.android.launcher.gestures.handlers.OpenOverviewGestureHandler
import gestures.BaseGesture
import gestures.GestureController

class LongPressGesture(controller: GestureController) : BaseGesture(controller) {
    private val handler by controller.handlerPreference("pref_gesture_long_press", OpenOverviewGestureHandler(controller.launcher, null))
    private val enabled = true

    fun isEnabled(): Boolean {
        return enabled
    }

    fun triggerGesture(): Boolean {
        handler.onGestureTrigger(controller)
        return true
    }
}
