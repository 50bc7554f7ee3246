package app.reader.search

import app.flow.NavigationDispatcher
import app.preferences.WidgetRefreshFlow
import com.welrovan.android.teltavo.presentation.search.SearchActivity
import kotlinx.coroutines.flow.collectLatest

internal class SearchActivityCollector(
    private val activity: SearchActivity
) {
    /**
     * collectLatest cancels the handler still running for one effect when a newer effect arrives.
     */
    suspend fun collect() {
        WidgetRefreshFlow(NavigationDispatcher.effectFlow, activity, 3).collectLatest(SearchEventHandler(activity))
    }
}
