/*
 * A value pair of a query and an abbreviation, both required non-null. Equality and hash use both
 * fields, and toString labels it Search.
 */
package app.search5;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQuery {
    public final String query;
    public final String abbreviation;

    public SearchQuery(String query, String abbreviation) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        this.query = query;
        this.abbreviation = abbreviation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchQuery)) return false;
        SearchQuery that = (SearchQuery) other;
        if (!Intrinsics.areEqual(this.query, that.query)) return false;
        if (!Intrinsics.areEqual(this.abbreviation, that.abbreviation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.query.hashCode();
        // Example: query "a" (hash 97) and abbreviation "b" (hash 98) give 97 * 31 + 98 = 3105.
        result = result * 31 + this.abbreviation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Search(query=" + this.query + ", abbreviation=" + this.abbreviation + ")";
    }
}
