package app.search5;

/**
 * Update carrying the new query text; equality and hash use only that text.
 */
public final class QueryChange implements UpdateScheduler {
    public final String query;

    public QueryChange(String query) {
        Ub.f_2.F(query, "query");
        this.query = query;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QueryChange)) return false;
        QueryChange that = (QueryChange) other;
        if (!Ub.f_2.e(this.query, that.query)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        return "QueryChange(query=" + this.query + ")";
    }
}
