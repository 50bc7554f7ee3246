/*
 * Compares two WpParentCategories lists for DiffUtil, matching items by equals and treating
 * matched items as unchanged while their element type is the same.
 */
package layout;

import androidx.recyclerview.widget.DiffUtil;


import java.util.List;

import app.wallpaper.WpParentCategories;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyCategoryDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public LegacyCategoryDiffCallback(List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "oldList");
        Intrinsics.checkNotNullParameter(list2, "newList");
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areContentsTheSame(int i, int i2) {
        // Only reached for pairs that areItemsTheSame matched. Only elementType is compared, so
        // differences in other fields never count as a content change for such a pair.
        return ((WpParentCategories) this.oldItems.get(i)).elementType == ((WpParentCategories) this.newItems.get(i2)).elementType;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final boolean areItemsTheSame(int i, int i2) {
        // Null-safe equals. When an item's equality changes between lists, DiffUtil reports a
        // removal and an insertion, not an update.
        return Intrinsics.areEqual(this.oldItems.get(i), this.newItems.get(i2));
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
