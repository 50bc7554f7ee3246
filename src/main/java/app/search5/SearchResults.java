package app.search5;

import java.util.List;

public final class SearchResults implements AnalyticsEventEntity {
    public final String query;
    public final String abbreviation;
    public final List results;

    /**
     * Unlike query and abbreviation, results goes through unchecked, so it may be null.
     */
    public SearchResults(String query, String abbreviation, List results) {
        Ub.f_2.F(query, "query");
        Ub.f_2.F(abbreviation, "abbreviation");
        this.query = query;
        this.abbreviation = abbreviation;
        this.results = results;
    }

}
