/*
 * Exposes a gesture handler as a launcher state handler: on init it triggers the handler with the
 * launcher's gesture controller and reports success.
 */
package app.gestures

import gestures.BaseView

import ch.android.launcher.LawnchairLauncher

import com.android.launcher3.Launcher
import com.android.launcher3.states.InternalStateHandler

class GestureStateHandler(private val gestureHandler: BaseView): InternalStateHandler() {

    override fun init(launcher: Launcher, alreadyOnHome: Boolean): Boolean {
        gestureHandler.onGestureTrigger((launcher as LawnchairLauncher).gestureController)
        return true
    }
}
