/*
 * Binds the home press to the handler stored under "pref_gesture_press_home", with the
 * controller's default as fallback. isEnabled is fixed at true, and triggerGesture runs the
 * handler and always returns true.
 */
package gesture

import gestures.BaseGesture
import gestures.GestureController

class PressHomeGesture(controller: GestureController) : BaseGesture(controller) {
    private val handler by controller.handlerPreference("pref_gesture_press_home", controller.defaultHandler)
    private val enabled = true

    fun isEnabled(): Boolean {
        return enabled
    }

    fun triggerGesture(): Boolean {
        handler.onGestureTrigger(controller)
        return true
    }
}
