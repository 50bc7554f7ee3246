/*
 * Runs a text search on the search field's current contents, with the force-WebView flag set and
 * the activity's search source mapped through the other SearchUtils.
 */
package ch.android.launcher.search

import app.search2.SearchUtils
import app.search3.SearchUtils as SourceSearchUtils

class SearchActivityInitListeners21(private val activity: SearchActivity) {
    suspend operator fun invoke() {
        SearchUtils.search(
            context = activity,
            query = activity.binding.etSearch.text.toString(),
            searchMethod = "text",
            isForceWebViewLaunch = true,
            eventSrc = SourceSearchUtils.mapSearchSource(activity.getSearchSource()),
        )
    }
}
