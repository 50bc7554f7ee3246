/*
 * Acts only on events inside the second tap of a double tap: it stores where that tap went down
 * and fires the gesture's handler when it is released within touch slop. onDoubleTap and
 * onSingleTapConfirmed always return false.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import com.android.launcher3.Utilities

class DoubleTapListener(private val tapGesture: DoubleTapGesture) : GestureDetector.OnDoubleTapListener {
    private  var downX = 0f
    private var downY = 0f

    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTapEvent(motionEvent: MotionEvent): Boolean {
        var handled = true
        when (motionEvent.actionMasked) {
            // Action 0 is ACTION_DOWN; it only stores the start point and still falls through to
            // return false.
            0 -> {
                downX = motionEvent.x
                downY = motionEvent.y
            }

            // Trigger only when the second tap is released close to where it went down
            1 -> if (Utilities.squaredHypot(motionEvent.x - downX, motionEvent.y - downY) < tapGesture.touchSlop) {
                tapGesture.handler.onGestureTrigger(tapGesture.controller)
                return handled
            }
        }
        // Reached for every other action and for a release outside the slop, which reports the
        // event as unhandled.
        handled = false
        return handled
    }

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        return false
    }
}
