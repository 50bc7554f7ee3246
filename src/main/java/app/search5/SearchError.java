/*
 * An AnalyticsEventEntity that records a failed search: the query, the abbreviation and the error,
 * all required non-null. It has no equals override, so two instances compare by identity.
 */
package app.search5;

import app.result.ErrorModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class SearchError implements AnalyticsEventEntity {
    public final String query;
    public final String abbreviation;
    public final ErrorModelProvider error;

    public SearchError(String query, String abbreviation, ErrorModelProvider error) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        Intrinsics.checkNotNullParameter(error, "error");
        this.query = query;
        this.abbreviation = abbreviation;
        this.error = error;
    }

}
