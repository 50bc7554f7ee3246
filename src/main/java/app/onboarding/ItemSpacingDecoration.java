package app.onboarding;

import Ub.f_2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int itemOffset;

    public ItemSpacingDecoration(Context context) {
        // The int cast drops any fraction of the dimension.
        this.itemOffset = (int) context.getResources().getDimension(2131167749);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        f_2.F(outRect, "outRect");
        f_2.F(view, "view");
        f_2.F(parent, "parent");
        f_2.F(state, "state");
        // Only left and right get the offset; top and bottom are left unchanged.
        int i = this.itemOffset;
        outRect.left = i;
        outRect.right = i;
    }
}
