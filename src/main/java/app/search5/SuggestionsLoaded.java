package app.search5;

import java.util.List;

/**
 * Carries the newly loaded book suggestions; the list must not be null.
 */
public final class SuggestionsLoaded implements AnalyticsEventEntity {
    public final List bookSuggestions;

    public SuggestionsLoaded(List bookSuggestions) {
        Ub.f_2.F(bookSuggestions, "bookSuggestions");
        this.bookSuggestions = bookSuggestions;
    }

}
