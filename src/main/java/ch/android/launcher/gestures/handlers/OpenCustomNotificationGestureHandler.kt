package ch.android.launcher.gestures.handlers

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import gestures.GestureController
import gestures.GestureHandler
import org.json.JSONObject

/** Pulls down the notification shade. */
class OpenCustomNotificationGestureHandler(context: Context, config: JSONObject?) : GestureHandler(context, config) {

    override val displayName = "Notifications"

    @SuppressLint("WrongConstant")
    override fun onGestureTrigger(controller: GestureController, view: View?) {
        // The status bar service has no public call for this; it is reached by name.
        val service = context.getSystemService("statusbar") ?: return
        try {
            service.javaClass.getMethod("expandNotificationsPanel").invoke(service)
        } catch (e: ReflectiveOperationException) {
        }
    }
}
