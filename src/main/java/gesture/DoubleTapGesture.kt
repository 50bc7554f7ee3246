/*
 * Holds the double-tap handler, read from the "pref_gesture_double_tap" preference with the
 * controller's default handler as fallback, and the squared touch slop that DoubleTapListener
 * compares against.
 */
package gesture

import com.android.launcher3.Utilities
import gestures.BaseGesture
import gestures.GestureController
import gestures.GestureHandler

class DoubleTapGesture(controller: GestureController) : BaseGesture(controller) {
    val handler : GestureHandler by controller.handlerPreference("pref_gesture_double_tap", controller.defaultHandler)
    val touchSlop = Utilities.squaredTouchSlop(controller.launcher)
}
