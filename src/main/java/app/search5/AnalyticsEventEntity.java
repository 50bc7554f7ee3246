package app.search5;

/**
 * What a search produces for the search state: idle, loading, results, an error, or book
 * suggestions. The state's reducer handles each kind.
 */
public sealed interface AnalyticsEventEntity permits SearchIdle, SearchLoading, SearchResults, SearchError, SuggestionsLoaded {
}
