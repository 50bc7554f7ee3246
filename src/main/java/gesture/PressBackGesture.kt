/*
 * Reads the back-press handler from the "pref_gesture_press_back" preference, with the
 * controller's default handler as fallback.
 */
package gesture

import gestures.BaseGesture
import gestures.GestureController

class PressBackGesture(controller: GestureController) : BaseGesture(controller) {

    private val handler by controller.handlerPreference("pref_gesture_press_back", controller.defaultHandler)
    private val enabled = true
}
