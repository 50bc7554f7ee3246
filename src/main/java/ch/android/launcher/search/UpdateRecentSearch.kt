/*
 * Suspending alias that only delegates to fetchAllRecentSearches on the view model.
 */
package ch.android.launcher.search

suspend fun SearchActivityViewModel.updateRecentSearch() {
    fetchAllRecentSearches()
}
