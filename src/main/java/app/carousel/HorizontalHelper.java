/*
 * Supplies carousel edge positions for one layout axis from the layout manager's size and padding:
 * the start is 0, the end is the full width, and the cross-axis span runs from top padding to
 * height minus bottom padding.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalHelper extends OrientationHelper {
    public final CarouselLayoutManager layoutManager;

    public HorizontalHelper(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getCrossAxisSize() {
        return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
    }

    @Override
    public final int getEndAfterPadding() {
        return this.layoutManager.getWidth();
    }

    @Override
    public final int getLayoutStart() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Starts from the right edge when g() is true, otherwise from 0.
        return carouselLayoutManager.g() ? carouselLayoutManager.getWidth() : 0;
    }

    @Override
    public final int getEndOfPadding() {
        return this.layoutManager.getPaddingTop();
    }

    @Override
    public final int getStartAfterPadding() {
        return 0;
    }
}
