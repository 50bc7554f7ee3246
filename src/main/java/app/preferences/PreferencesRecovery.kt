package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.search5.AbbreviationChange
import app.search5.QueryChange
import app.search5.SearchError
import app.search5.SearchEvent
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
internal val reduceSearchState: suspend (SearchState, SearchEvent) -> SearchState = { state, event ->
    when (event) {
        is SearchIdle -> SearchState()
        is SearchLoading -> state.copy(isLoading = true, error = null)
        is SearchResults -> state.copy(
            query = event.query,
            abbreviation = event.abbreviation,
            isLoading = false,
            results = event.results,
            error = null,
            hasSearched = true
        )
        is SearchError -> state.copy(
            query = event.query,
            abbreviation = event.abbreviation,
            isLoading = false,
            results = emptyList(),
            error = event.error
        )
        is SuggestionsLoaded -> state.copy(suggestions = event.suggestions)
    }
}

/**
 * Builds one SearchQuery from a query change and an abbreviation change. Only the query text and
 * the abbreviation are carried over, and each change contributes exactly one of them, so both
 * inputs are needed before a query can be formed.
 */
internal val combineSearchQuery: suspend (QueryChange, AbbreviationChange) -> SearchQuery =
    { queryChange, abbreviationChange ->
        SearchQuery(queryChange.query, abbreviationChange.abbreviation)
    }
