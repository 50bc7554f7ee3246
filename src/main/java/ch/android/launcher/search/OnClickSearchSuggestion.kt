/*
 * Handles a tap on a search suggestion. It logs a usage event, runs the search through
 * SearchUtils, and then logs a search event that includes the result of that search call.
 */
package ch.android.launcher.search

import android.app.Application
import android.content.Context
import ch.android.launcher.search.models.CustomSearchUiModel
import com.welrovan.android.model.CustomAnalyticsEvent
import analytics2.AnalyticsDelegate
import app.search2.SearchUtils
import sourcemap.SearchSourceMapper

internal suspend fun SearchActivityViewModel.onClickSearchSuggestion(
    context: Context,
    model: CustomSearchUiModel,
    index: Int,
) {
    val event = CustomAnalyticsEvent.Event.newEvent("search_suggestion_used")
    // Recent-search entries and typed suggestions are told apart in both strvalue and eventsrc.
    event.addProperty(
        "strvalue",
        if (model.isRecentSearch) "history based suggestion" else "search key suggestion"
    )
    // strvalue2 holds the tapped position in the suggestion list.
    event.addProperty("strvalue2", index)
    event.addProperty(
        "eventsrc",
        if (model.isRecentSearch) "Search screen open" else "Search screen typing"
    )
    event.addProperty("search_src", searchSource)
    event.addProperty("query", model.searchText)
    AnalyticsDelegate.logEvent(event)

    // The search call's result is kept because pushSearchEvent takes it as its last argument.
    val i = app.search2.SearchUtils.search(
        context,
        model.searchText,
        searchSource, "text",
        searchSourceType = SearchSourceMapper.mapSearchSource(searchSource)
    )


    AnalyticsDelegate.pushSearchEvent(
        model.searchText,
        index,
        searchSource,
        AnalyticsDelegate.getPartnerType(getApplication<Application>()),
        searchProvider.name,
        i
    )
}
