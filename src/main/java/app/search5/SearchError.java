package app.search5;

import app.result.ErrorModelProvider;

public final class SearchError implements AnalyticsEventEntity {
    public final String query;
    public final String abbreviation;
    public final ErrorModelProvider error;

    /**
     * Carries the failed query, its abbreviation and the error, none of which may be null.
     */
    public SearchError(String query, String abbreviation, ErrorModelProvider error) {
        Ub.f_2.F(query, "query");
        Ub.f_2.F(abbreviation, "abbreviation");
        Ub.f_2.F(error, "error");
        this.query = query;
        this.abbreviation = abbreviation;
        this.error = error;
    }

}
