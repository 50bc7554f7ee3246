/*
 * An AnalyticsEventEntity carrying a non-null list of book suggestions. It has no equals override,
 * so it compares by identity.
 */
package app.search5;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionsLoaded implements AnalyticsEventEntity {
    public final List bookSuggestions;

    public SuggestionsLoaded(List bookSuggestions) {
        Intrinsics.checkNotNullParameter(bookSuggestions, "bookSuggestions");
        this.bookSuggestions = bookSuggestions;
    }

}
