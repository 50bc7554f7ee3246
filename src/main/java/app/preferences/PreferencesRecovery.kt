package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.search5.AbbreviationChange
import app.search5.QueryChange
import app.search5.SearchError
import app.search5.AnalyticsEventEntity
import app.search5.SearchIdle
import app.search5.SearchLoading
import app.search5.SearchQuery
import app.search5.SearchResults
import app.search5.SearchState
import app.search5.SuggestionsLoaded
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/** Falls back to empty preferences when reading fails with an I/O error; other errors are rethrown. */
internal val PreferencesRecovery: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { error ->
    if (error !is IOException) throw error
    emit(emptyPreferences())
}

/** Applies a search event to the current search state. */
val reduceSearchState: suspend (SearchState, AnalyticsEventEntity) -> SearchState = { state, event ->
    when (event) {
        is SearchIdle -> SearchState()
        is SearchLoading -> SearchState(state.query, state.abbreviation, true, state.verses, null, state.canShowAds, state.bookSuggestions)
        // Ads may show once a search has answered with results.
        is SearchResults -> SearchState(event.query, event.abbreviation, false, event.results, null, true, state.bookSuggestions)
        is SearchError -> SearchState(event.query, event.abbreviation, false, emptyList<Any>(), event.error, state.canShowAds, state.bookSuggestions)
        is SuggestionsLoaded -> SearchState(state.query, state.abbreviation, state.isLoading, state.verses, state.error, state.canShowAds, event.bookSuggestions)
    }
}

/**
 * Builds one SearchQuery from a query change and an abbreviation change. Only the query text and
 * the abbreviation are carried over, and each change contributes exactly one of them, so both
 * inputs are needed before a query can be formed.
 */
val combineSearchQuery: suspend (QueryChange, AbbreviationChange) -> SearchQuery =
    { queryChange, abbreviationChange ->
        SearchQuery(queryChange.query, abbreviationChange.abbreviation)
    }
