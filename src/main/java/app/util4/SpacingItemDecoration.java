/*
 * Gives every RecyclerView item the same padding on all four sides, horizontal on left and right
 * and vertical on top and bottom, whatever its position.
 */
package app.util4;


import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Because neighbours each add their own margin, the gap between two items is twice the
        // spacing: 8 gives 16 between items but 8 at the list edges.
        outRect.right = this.horizontalSpacing;
        outRect.left = this.horizontalSpacing;
        outRect.bottom = this.verticalSpacing;
        outRect.top = this.verticalSpacing;
    }
}
