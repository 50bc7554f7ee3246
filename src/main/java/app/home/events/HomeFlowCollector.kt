/*
 * Feeds every value of the view model's effectFlow into a HomeEventCollector.
 */
package app.home.events

import kotlinx.coroutines.CoroutineScope

class HomeFlowCollector(
    private val viewModel: HomeViewModel
) {
    suspend fun CoroutineScope.collectEvents() {
        viewModel.effectFlow.collect(HomeEventCollector(viewModel, 0))
    }
}
