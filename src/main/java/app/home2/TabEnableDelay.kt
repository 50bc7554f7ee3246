/*
 * Waits 500 milliseconds without blocking the thread, then enables the view's tab. Cancelling the
 * scope first skips enabling.
 */
package app.home2

import com.welrovan.android.teltavo.presentation.home.TeltaVoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TabEnableDelay(
    private val view: TeltaVoView
) {
    suspend fun CoroutineScope.enableAfterDelay() {
        delay(500)
        view.enableTab()
    }
}
