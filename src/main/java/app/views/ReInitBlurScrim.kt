/*
 * Action that asks the given blur scrim view to rebuild its UI.
 */
package app.views

import app.callbacks3.NoArgAction
import ch.android.launcher.views.BlurScrimView

class ReInitBlurScrim(private val receiver: BlurScrimView) : NoArgAction {
    override fun invoke() {
        receiver.reInitUi()
    }
}
