/*
 * Reads the stored highlight sort preference into the view model's sort order.
 */
package app.state

import app.preferences.PreferenceStore
import app.sort.SortOrder

internal class SortTypeLoader(private val viewModel: HighlightListViewModel) {
    suspend fun load() {
        // A missing preference defaults to "latest", which gives ASC; any other stored value gives
        // DESC.
        val isAscending = PreferenceStore.getString("highlight_sort_type", "latest").equals("latest")
        viewModel.sortOrder.value = if (isAscending) SortOrder.ASC else SortOrder.DESC
    }
}
