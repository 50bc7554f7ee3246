/*
 * Passes each navigation event to NavigationEventCoroutine. With collectLatest, a new event
 * cancels the handling of the previous one if it is still running.
 */
package app.home2

import app.flow.NavigationDispatcher
import com.welrovan.android.teltavo.presentation.home.TeltaVoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SidebarStateCollector(
    private val view: TeltaVoView
) {
    suspend fun CoroutineScope.collectSidebarState() {
        @Suppress("UNCHECKED_CAST")
        NavigationDispatcher.eventFlow.collectLatest(NavigationEventCoroutine(view, null) as suspend (Any?) -> Unit)
    }
}
