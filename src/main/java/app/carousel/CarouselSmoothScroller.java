/*
 * Smooth-scrolls a carousel by asking the carousel layout manager for the direction toward a
 * target position, and adds no alignment offset of its own once the target view is found.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * Returning 0 on both axes leaves the target view wherever scrolling brought it, with no final
     * snap correction.
     */
    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        this.layoutManager.getClass();
        return 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        this.layoutManager.getClass();
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return this.layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
