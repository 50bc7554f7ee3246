/*
 * Fires the impression event that matches the type of a search block being shown, and skips any
 * block whose list is empty. Other block types produce no event.
 */
package ch.android.launcher.search

import ch.android.launcher.search.variant.models.BaseSearchItem
import ch.android.launcher.search.variant.models.SearchHistory
import ch.android.launcher.search.variant.models.SearchHotWords
import ch.android.launcher.search.variant.models.SearchRecentApps
import com.welrovan.android.model.PopularWord

internal fun SearchActivityViewModel.pushBlockDataEvent(block: BaseSearchItem) {
    when (block) {
        is SearchHotWords -> {
            if (block.list.isNotEmpty()) {
                // Only the PopularWord entries of the list are passed on.
                fireHotWordPixels(
                    block.list.filterIsInstance<PopularWord>(),
                    getPopularWordOpenPlacementId(),
                    searchSource
                )
            }
        }

        is SearchHistory -> {
            if (block.list.isNotEmpty()) {
                pushRecentSearchEvent()
            }
        }

        is SearchRecentApps -> {
            // fireAppSuggestionShownEvent is cleared after firing, so later calls skip this event
            // while the flag stays false.
            if (block.list.isNotEmpty() && fireAppSuggestionShownEvent) {
                pushAnalyticsEvent("SearchScreen_AppSuggestions_Shown")
                fireAppSuggestionShownEvent = false
            }
        }


    }
}
