/*
 * A time interpolator that multiplies its input by the container's timeScale, read on each call,
 * so a timeScale of 2 maps 0.25 to 0.5.
 */
package app.recents;

import android.animation.TimeInterpolator;

public final class ScaleInterpolator implements TimeInterpolator {
    public final RecentsContainer target;

    public ScaleInterpolator(RecentsContainer controller) {
        this.target = controller;
    }

    @Override
    public final float getInterpolation(float progress) {
        return this.target.timeScale * progress;
    }
}
