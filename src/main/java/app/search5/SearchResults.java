/*
 * An AnalyticsEventEntity holding a query and an abbreviation, both required non-null, and a
 * results list that may be null. It has no equals override, so it compares by identity.
 */
package app.search5;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResults implements AnalyticsEventEntity {
    public final String query;
    public final String abbreviation;
    public final List results;

    public SearchResults(String query, String abbreviation, List results) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        this.query = query;
        this.abbreviation = abbreviation;
        this.results = results;
    }

}
