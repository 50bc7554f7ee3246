package app.ui.style;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a list's items, in pixels: start before the first item, between before each later one,
 * end after the last, and side on both edges across the list's direction.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int start;
    public final int between;
    public final int end;
    public final int side;

    public SpacingDecoration(int start, int between, int end, int side) {
        this.start = start;
        this.between = between;
        this.end = end;
        this.side = side;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int before = position == 0 ? start : between;
        int after = position == state.getItemCount() - 1 ? end : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(before, side, after, side);
        } else {
            outRect.set(side, before, side, after);
        }
    }
}
