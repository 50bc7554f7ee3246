/*
 * Reverses a wrapped interpolator. Kind 0 plays it backwards in time by evaluating at 1 - f, and
 * other kinds flip its output to 1 - value. For an inner curve x², input 0.25 gives 0.5625 with
 * kind 0 and 0.9375 otherwise.
 */
package app.ui;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class FlippableInterpolator implements Interpolator {
    public final int kind;
    public final Interpolator interpolator;

    public FlippableInterpolator(int i, PathInterpolator pathInterpolator) {
        this.kind = i;
        if (i != 1) {
            this.interpolator = pathInterpolator;
            return;
        }
        this.interpolator = pathInterpolator;
    }

    @Override
    public final float getInterpolation(float f) {
        int i = this.kind;
        Interpolator interpolator = this.interpolator;
        switch (i) {
            case 0:
                return interpolator.getInterpolation(1 - f);
            default:
                return 1 - interpolator.getInterpolation(f);
        }
    }
}
