/*
 * Action that returns a size of the view chosen by mode: mode 2 gives the height and every other
 * mode, unknown ones included, gives the width.
 */
package app.views

import android.view.View
import app.callbacks3.NoArgAction

class ViewDimensionRef(private val receiver: View, val mode: Int) : NoArgAction {
    fun getDimension(): Int {
        if (this.mode == 0) {
            return receiver.width
        }
        if (this.mode == 1) {
            return receiver.width
        }
        if (this.mode == 2) {
            return receiver.height
        }

        return receiver.width
    }

    /**
     * The Int result is boxed to fit NoArgAction.
     */
    override fun invoke(): Any = this.getDimension()
}
