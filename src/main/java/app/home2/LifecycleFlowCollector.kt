/*
 * Runs TeltaVoFlowCollector's event collection each time the owner reaches STARTED. It cancels
 * that collection when the lifecycle drops below STARTED and starts it again on return.
 */
package app.home2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.welrovan.android.teltavo.presentation.home.TeltaVoView
import kotlinx.coroutines.CoroutineScope

class LifecycleFlowCollector(
    private val owner: LifecycleOwner,
    private val view: TeltaVoView
) {
    suspend fun CoroutineScope.collectWhileStarted() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            with(TeltaVoFlowCollector(view)) { collectEvents() }
        }
    }
}
