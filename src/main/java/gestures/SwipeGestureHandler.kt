package gestures

import android.content.Context
import android.view.View
import app.launcher.gesture.DragListener
import com.android.launcher3.LauncherState
import org.json.JSONObject

/** Swipe up on the home screen: a drag that ends upwards opens the app drawer. */
class SwipeGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config), DragListener {

    constructor(context: Context) : this(context, null)

    override val displayName = "App drawer"

    override fun onGestureTrigger(controller: GestureController, view: View?) {
        controller.launcher.stateManager.goToState(LauncherState.ALL_APPS)
    }

    override fun onDrag(distanceX: Float, distanceY: Float) {}

    override fun onDragEnd(velocity: Float, fling: Boolean) {
        if (fling && velocity < 0) (context as? ch.android.launcher.LawnchairLauncher)?.stateManager?.goToState(LauncherState.ALL_APPS)
    }
}
