/*
 * Feeds NavigationDispatcher's effect flow, wrapped for this fragment, into a ListenModelCollector
 * in mode 0.
 */
package app.listen2

import app.flow.NavigationDispatcher
import app.flowext.WrappedFlow

class ListenStateCollector(
    private val fragment: ListenFragment
) {
    suspend fun collectEffects() {
        WrappedFlow(NavigationDispatcher.effectFlow, fragment, 1)
            .collect(ListenModelCollector(fragment, 0))
    }
}
