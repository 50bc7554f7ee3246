/*
 * Builds the result list for typed search text and keeps the view model's typing-event flags in
 * step. Blank input only resets flags, and fires the cleared event if typing had started.
 * Non-blank input fetches suggestions and at most two recent searches at the same time, then
 * merges them. An empty or null list becomes an error Result, and a non-empty list is returned as
 * success.
 */
package ch.android.launcher.search

import app.base.BaseLayoutItem
import com.welrovan.android.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.startSearchingResult(search:String,viewModel:SearchActivityViewModel): Result<List<BaseLayoutItem>> {
    viewModel.apply {
        var items: List<BaseLayoutItem>? = null
        if (search.isBlank()) {
            fireTypingEvent = true
            // fireTypingEndEvent is only set by non-blank input, so clearing the box fires the
            // cleared event once after text was typed, not on every blank call.
            if (fireTypingEndEvent) {
                fireSearchClearedEvent()
                fireTypingEndEvent = false
            }
        } else {
            fireTypingEndEvent = true
            checkAndFireStartTypingEvent(search)

            // Both async calls start before either is awaited, so the two repository lookups run
            // concurrently in the receiver scope.
            val def1 = async {
                searchRepository.getSearchSuggestionsOrEmpty(search, maxSuggestion)
            }

            val def2 = async {
                searchRepository.getRecentSearchesOrEmpty(search, 2)
            }

            val suggestions = def1.await().toMutableList()
            val recentSearch = def2.await()

            items = combineSearchResult(suggestions, recentSearch, search)
        }

        // A blank query leaves items null, so it always yields the error result and the
        // suggestion-shown event never fires for it.
        return if (items.isNullOrEmpty()) {
            Result.error("Unable to fetch search suggestions", null)
        } else {
            // The flag is cleared after one push, so the analytics event fires at most once until
            // the flag is set to true again.
            if (fireTypingSuggestionShownEvent) {
                pushAnalyticsEvent("search_screen_typing_suggestion_shown")
                fireTypingSuggestionShownEvent = false
            }
           Result.success(items)
        }
    }
}
