/*
 * Gives every RecyclerView item the same pixel inset on all four sides, read once from a dimension
 * resource at construction.
 */
package app.media;

import kotlin2.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(Context context) {
        this.spacing = context.getResources().getDimensionPixelSize(2131165789);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int spacing = this.spacing;
        // Each side gets the full spacing, so two neighbours end up 2 × spacing apart: 8 px yields
        // a 16 px gap between items but 8 px at the list edges.
        rect.set(spacing, spacing, spacing, spacing);
    }
}
