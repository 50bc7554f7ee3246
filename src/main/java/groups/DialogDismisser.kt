/*
 * Callable that dismisses its AlertDialog each time it is invoked.
 */
package groups

import android.app.AlertDialog

class DialogDismisser(private val receiver: AlertDialog) : () -> Unit {
    override fun invoke() {
        receiver.dismiss()
    }
}
