/*
 * Forwards an app-search query and its callbacks unchanged to the view model's
 * searchAlgorithm.doSearch, adding no logic of its own.
 */
package ch.android.launcher.search

import com.android.launcher3.allapps.search.AllAppsSearchBarController

fun SearchActivityViewModel.searchAppSuggestion(
    searchQuery: String,
    searchAlgorithmCallbacks: AllAppsSearchBarController.Callbacks,
) {
    searchAlgorithm.doSearch(
        searchQuery,
        searchAlgorithmCallbacks
    )
}
