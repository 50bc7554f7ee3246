/*
 * A gesture handler that moves the launcher's state manager to the overview state when triggered,
 * under a fixed label.
 */
package ch.android.launcher.gestures.handlers

import android.content.Context
import android.view.View
import com.android.launcher3.LauncherState
import gestures.GestureController
import gestures.GestureHandler
import org.json.JSONObject

/** Opens the overview (recent tasks) state. */
class OpenOverviewGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {

    override val displayName = "Overview"

    override fun onGestureTrigger(controller: GestureController, view: View?) {
        // The view argument is ignored; only the controller's launcher is used.
        controller.launcher.stateManager.goToState(LauncherState.OVERVIEW)
    }
}
