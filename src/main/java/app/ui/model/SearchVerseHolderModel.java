/*
 * Groups a list of verse search results with two counts, originalSize and maxSearchCount, into one
 * value for a search screen. Equality and hashing cover the list, both counts and a title. The
 * list is stored as the same reference the caller passed, so later changes made to it through
 * another reference show up here too.
 */
package app.ui.model;

import common.Checks;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchVerseHolderModel {
    /**
     * Always the empty string for every instance, so it never distinguishes two holders in equals
     * or hashCode.
     */
    public final String title = "";
    public final List items;
    public final int originalSize;
    public final int maxSearchCount;

    /**
     * The argument order is originalSize, maxSearchCount, items, unlike the field order; swapping
     * the two ints still compiles, so check call sites when editing.
     */
    public SearchVerseHolderModel(int originalSize, int maxSearchCount, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.originalSize = originalSize;
        this.maxSearchCount = maxSearchCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchVerseHolderModel)) {
            return false;
        }
        SearchVerseHolderModel searchVerseHolderModel = (SearchVerseHolderModel) obj;
        // The lists are compared with List.equals, so two holders match only if their lists hold
        // equal elements in the same order.
        if (!Intrinsics.areEqual(this.title, searchVerseHolderModel.title) || !Intrinsics.areEqual(this.items, searchVerseHolderModel.items) || this.originalSize != searchVerseHolderModel.originalSize || this.maxSearchCount != searchVerseHolderModel.maxSearchCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.maxSearchCount) + androidx.datastore.preferences.protobuf.a.a(this.originalSize, Checks.hashList(this.items, this.title.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        String title = this.title;
        List items = this.items;
        int originalSize = this.originalSize;
        int maxSearchCount = this.maxSearchCount;
        StringBuilder sb = new StringBuilder("SearchVerseHolderModel(title=");
        sb.append(title);
        sb.append(", items=");
        sb.append(items);
        sb.append(", originalSize=");
        sb.append(originalSize);
        sb.append(", maxSearchCount=");
        sb.append(maxSearchCount);
        sb.append(")");
        return sb.toString();
    }
}
