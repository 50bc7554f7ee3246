/*
 * Copies an animator's current value onto a view as its background color on every animation frame.
 */
package app.settings2;

import android.animation.ValueAnimator;
import android.view.View;

public final class BackgroundColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final View view;

    public BackgroundColorAnimator(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        View view = this.view;
        // Every kind does the same thing, so the `kind` value does not change the result. The
        // animator must produce `Integer` values, as an ARGB color animator does. Any other value
        // type throws `ClassCastException` at the cast.
        switch (kind) {
            case 0:
                Object animatedValue = valueAnimator.getAnimatedValue();
                view.setBackgroundColor(((Integer) animatedValue).intValue());
                break;
            default:
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                view.setBackgroundColor(((Integer) animatedValue2).intValue());
                break;
        }
    }
}
