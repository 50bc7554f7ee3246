/*
 * Wraps a web-search query string in a value object whose equality and hash depend on the query
 * alone.
 */
package app.ui.model;

import format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchWebHolderModel {
    public final String query;

    public SearchWebHolderModel(String query) {
        this.query = query;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchWebHolderModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, ((SearchWebHolderModel) obj).query)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The constructor accepts null, but this dereferences query, so an instance used as a hash
        // key needs a non-null query.
        return this.query.hashCode();
    }

    public final String toString() {
        return TextUtils2.appendStringAndBuild(new StringBuilder("SearchWebHolderModel(query="), this.query, ")");
    }
}
