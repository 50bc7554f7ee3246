/*
 * An UpdateScheduler value wrapping one non-null query string. Equality and hash are based only on
 * that string.
 */
package app.search5;

import kotlin.jvm.internal.Intrinsics;

public final class QueryChange implements UpdateScheduler {
    public final String query;

    public QueryChange(String query) {
        // Because a null query is rejected here, hashCode can dereference the query without a
        // check.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QueryChange)) return false;
        QueryChange that = (QueryChange) other;
        if (!Intrinsics.areEqual(this.query, that.query)) return false;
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
