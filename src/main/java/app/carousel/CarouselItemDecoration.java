/*
 * Draws a line over the RecyclerView for each entry in keylines, after the items are drawn, using
 * a paint whose stroke width comes from a dimension resource and whose color is reset for each
 * entry. The layout manager's f() picks the axis: a vertical line at x = 0 or a horizontal line at
 * y = 0, with both ends read from the helper held in its b field.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    /**
     * Built empty and unmodifiable, so any add to it throws UnsupportedOperationException.
     */
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselItemDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        float lineStart;
        float lineEnd;
        super.onDrawOver(canvas, recyclerView, state);
        // Replaces the constructor's width of 5 on every draw, so the resource dimension is what
        // gets drawn.
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(2131166299));
        for (AppDragListener appDragListener : (List<AppDragListener>) this.keylines) {
            appDragListener.getClass();
            // A blend ratio of 0 returns the first color unchanged.
            this.paint.setColor(ColorUtils.blendARGB(-65281, -16776961, 0.0f));
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).f()) {
                lineStart = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getEndOfPadding();
                lineEnd = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getCrossAxisSize();
                appDragListener.getClass();
                appDragListener.getClass();
                canvas.drawLine(0.0f, lineStart, 0.0f, lineEnd, this.paint);
            } else {
                lineStart = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getStartAfterPadding();
                lineEnd = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getEndAfterPadding();
                appDragListener.getClass();
                appDragListener.getClass();
                canvas.drawLine(lineStart, 0.0f, lineEnd, 0.0f, this.paint);
            }
        }
    }
}
