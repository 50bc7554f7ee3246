package ch.android.launcher.gestures.handlers

import android.content.Context
import android.view.View
import com.android.launcher3.LauncherState
import gestures.GestureController
import gestures.GestureHandler
import org.json.JSONObject

/** Opens the app drawer. */
open class OpenDrawerGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {

    override val displayName = "App drawer"

    /** The state that a swipe with this handler ends in. */
    val targetState: LauncherState? = LauncherState.ALL_APPS

    override fun onGestureTrigger(controller: GestureController, view: View?) {
        controller.launcher.stateManager.goToState(LauncherState.ALL_APPS)
    }
}
