/*
 * Supplies carousel edge positions for the other layout axis: start at left padding, end at width
 * minus right padding, cross-axis span from 0 to full height, and layout start fixed at 0.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalHelper extends OrientationHelper {
    public final CarouselLayoutManager layoutManager;

    public VerticalHelper(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getCrossAxisSize() {
        return this.layoutManager.getHeight();
    }

    @Override
    public final int getEndAfterPadding() {
        // For example, a width of 1080 with left and right paddings of 32 gives a span of 32 to
        // 1048.
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
    }

    @Override
    public final int getLayoutStart() {
        return 0;
    }

    @Override
    public final int getEndOfPadding() {
        return 0;
    }

    @Override
    public final int getStartAfterPadding() {
        return this.layoutManager.getPaddingLeft();
    }
}
