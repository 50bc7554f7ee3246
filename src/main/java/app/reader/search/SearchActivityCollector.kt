/*
 * Feeds navigation effects to the search activity's event handler; collectLatest cancels the
 * handling of an unfinished effect when a newer one arrives.
 */
package app.reader.search

import app.flow.NavigationDispatcher
import com.welrovan.android.teltavo.presentation.search.SearchActivity
import app.flow.HomeUiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class SearchActivityCollector(
    private val activity: SearchActivity
) {
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        (NavigationDispatcher.effectFlow as Flow<HomeUiEvent>).collectLatest(SearchEventHandler(activity, null) as suspend (HomeUiEvent) -> Unit)
    }
}
