/*
 * Handles each emitted pair in two steps. It first updates the adapter block with the pair's Int
 * and item, then pushes a block data event for the same item.
 */
package ch.android.launcher.search

import ch.android.launcher.search.variant.models.BaseSearchItem
import kotlinx.coroutines.flow.FlowCollector

class SearchActivityInitObservers21(private val activity: SearchActivity) :
    FlowCollector<Pair<Int, BaseSearchItem>> {
    override suspend fun emit(value: Pair<Int, BaseSearchItem>) {
        activity.homeBlocksAdapter.updateBlock(value.first, value.second)
        activity.searchActivityViewModel.pushBlockDataEvent(value.second)
    }
}
