package gestures

import android.content.Context
import app.launcher.gesture.DragListener
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import org.json.JSONObject

/** Swipe up on the home screen: opens the app drawer, also when a drag ends in an upward fling. */
class SwipeGestureHandler(context: Context, config: JSONObject?) : OpenDrawerGestureHandler(context, config), DragListener {

    constructor(context: Context) : this(context, null)

    override fun onDrag(distanceX: Float, distanceY: Float) {}

    override fun onDragEnd(velocity: Float, fling: Boolean) {
        if (fling && velocity < 0) (context as? ch.android.launcher.LawnchairLauncher)?.stateManager?.goToState(targetState)
    }
}
