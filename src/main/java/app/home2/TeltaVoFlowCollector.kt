/*
 * Collects each NavigationDispatcher effect through a HomeEventWrapper that wraps a
 * HomeEventCollector, both given the view.
 */
package app.home2

import app.flow.NavigationDispatcher
import app.home.events.HomeEventCollector
import app.home.events.HomeEventWrapper
import com.welrovan.android.teltavo.presentation.home.TeltaVoView
import kotlinx.coroutines.CoroutineScope

class TeltaVoFlowCollector(
    private val view: TeltaVoView
) {
    suspend fun CoroutineScope.collectEvents() {
        NavigationDispatcher.effectFlow.collect(HomeEventWrapper(HomeEventCollector(view, 1), view, 1))
    }
}
