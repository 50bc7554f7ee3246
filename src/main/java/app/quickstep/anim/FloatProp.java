/*
 * One animated float registered with a MultiPropertyAnimator; the constructor adds it to that
 * animator's property list. On each update the animator moves value from startValue at progress 0
 * to range at progress 1, waiting for delay before starting and spreading the change over
 * duration.
 */
package app.quickstep.anim;

import android.view.animation.Interpolator;

public final class FloatProp {
    public final Interpolator interpolator;
    public final float startValue;
    public final float range;
    public final float delay;
    public final float duration;
    public float value;

    public FloatProp(final MultiPropertyAnimator group, final float startValue, final float range, final float delay, final float duration, final Interpolator interpolator) {
        this.startValue = startValue;
        this.value = startValue;
        this.range = range;
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
        MultiPropertyAnimator.getProperties(group).add(this);
    }
}
