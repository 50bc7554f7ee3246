/*
 * Spaces rating items horizontally: the outer edges get side padding and each inner gap is split
 * in halves.
 */
package app.survey5;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.LayoutMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class PointItemDecoration extends RecyclerView.ItemDecoration {

    public final int lastPosition;
    public final LayoutMetrics sizes;

    public PointItemDecoration(int lastPosition, LayoutMetrics sizes) {
        this.lastPosition = lastPosition;
        this.sizes = sizes;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "s");
        int position = recyclerView.getChildAdapterPosition(view);
        // Inner edges take half the spacing, so two neighbors together leave the full gap;
        // itemSpacing 24 gives 12 + 12.
        rect.left = position == 0 ? this.sizes.sidePadding : this.sizes.itemSpacing / 2;
        // lastPosition acts as an item count: with 5 items, position 4 gets side padding on the
        // right, and a single item gets it on both sides.
        rect.right = position == this.lastPosition - 1 ? this.sizes.sidePadding : this.sizes.itemSpacing / 2;
    }
}
