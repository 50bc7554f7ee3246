/*
 * Immutable value holding an item width, an item spacing and a side padding, compared and hashed
 * field by field.
 */
package app.ui.layout;

import text.TextUtils2;

public final class LayoutMetrics {
    public final int itemSpacing;
    public final int itemWidth;
    public final int sidePadding;

    public LayoutMetrics(int itemWidth, int itemSpacing, int sidePadding) {
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
        this.sidePadding = sidePadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutMetrics)) {
            return false;
        }
        LayoutMetrics layoutMetrics = (LayoutMetrics) obj;
        // All three ints must match. Because hashCode uses the same three fields, equal values
        // always share a hash.
        if (this.itemWidth != layoutMetrics.itemWidth || this.itemSpacing != layoutMetrics.itemSpacing || this.sidePadding != layoutMetrics.sidePadding) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of itemWidth times 31 is passed with itemSpacing and 31 to a helper. The hash
        // of sidePadding is then added to what the helper returns.
        return Integer.hashCode(this.sidePadding) + androidx.datastore.preferences.protobuf.a.a(this.itemSpacing, Integer.hashCode(this.itemWidth) * 31, 31);
    }

    @Override
    public final String toString() {
        // For width 100 and spacing 8 the text starts "LayoutMetricsResult(itemWidth=100,
        // itemSpacing=8, sidePadding=". The last call adds the padding and ")".
        StringBuilder sb2 = new StringBuilder("LayoutMetricsResult(itemWidth=");
        sb2.append(this.itemWidth);
        sb2.append(", itemSpacing=");
        sb2.append(this.itemSpacing);
        sb2.append(", sidePadding=");
        return TextUtils2.appendAndBuild(sb2, this.sidePadding, ")");
    }
}
