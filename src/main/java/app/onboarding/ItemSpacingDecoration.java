/*
 * Gives every RecyclerView item the same left and right inset, read once from a dimension resource
 * when the decoration is built.
 */
package app.onboarding;


import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int itemOffset;

    public ItemSpacingDecoration(Context context) {
        // The int cast drops any fractional pixel.
        this.itemOffset = (int) context.getResources().getDimension(2131167749);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int i = this.itemOffset;
        // Only the sides are set; top and bottom stay as passed in.
        outRect.left = i;
        outRect.right = i;
    }
}
