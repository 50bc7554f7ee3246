/*
 * A TimeInterpolator that ignores the input fraction and returns the value fixed at construction,
 * so any animation using it sits at that progress from its first frame.
 */
package app.recents;

import android.animation.TimeInterpolator;

public final class ConstantInterpolator implements TimeInterpolator {
    public final float value;

    public ConstantInterpolator(float f) {
        this.value = f;
    }

    @Override
    public final float getInterpolation(float f) {
        return this.value;
    }
}
