/*
 * Runs a text search on the search field's contents, then refreshes recent searches and logs a
 * search count event. The analytics event carries the id that the search returns.
 */
package ch.android.launcher.search

import analytics2.AnalyticsDelegate
import app.search2.SearchUtils
import app.search3.SearchUtils as SourceSearchUtils

class SearchActivityInitListeners22(private val activity: SearchActivity) {
    suspend operator fun invoke() {
        val searchId = SearchUtils.search(
            context = activity,
            query = activity.binding.etSearch.text.toString(),
            source = activity.getSearchSource(),
            entryType = "text",
            searchSource3 = SourceSearchUtils.mapSearchSource(activity.getSearchSource()),
        )
        // Runs only after the suspending search call has returned, so the recent-search refresh
        // always follows the search.
        activity.searchActivityViewModel.notifyRecentSearchUpdated()
        // This call uses the searchId from the search call above, so it has to stay after that
        // call.
        AnalyticsDelegate.pushSearchCountEvent2(
            query = activity.binding.etSearch.text.toString(),
            position = -1,
            entryType = "text",
            deliveryType = "web",
            source = activity.getSearchSource(),
            partnerType = AnalyticsDelegate.getPartnerType(activity),
            networkType = activity.getSearchProvider().name,
            searchId = searchId,
            null,
        )
    }
}
