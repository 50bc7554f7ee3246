package app.quickstep.anim;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Defines multiple properties which are updated on {@link ValueAnimator.AnimatorUpdateListener#onAnimationUpdate(ValueAnimator)}.
 * The properties start from their initial values based on the provided interpolator.
 *
 * Abstract method {@link #onUpdate(float)} is called after the properties are updated.
 */
public abstract class MultiPropertyAnimator implements ValueAnimator.AnimatorUpdateListener {

    private final ArrayList<FloatProp> mAllProperties = new ArrayList<>();

    public static ArrayList getProperties(MultiPropertyAnimator animator) {
        return animator.mAllProperties;
    }

    public final FloatProp createFloatProp(float startValue, float range, float delay, float duration, Interpolator interpolator) {
        return new FloatProp(this, startValue, range, delay, duration, interpolator);
    }

    /**
     * Animation update callback, which updates all the properties in the group and calls the
     * {@link #onUpdate(float)} callback.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        // Converts the fraction back to time, so each prop's delay and duration use the animator's
        // duration units.
        float elapsed = fraction * (float) valueAnimator.getDuration();
        for (int i = mAllProperties.size() - 1; i >= 0; i--) {
            FloatProp property = mAllProperties.get(i);
            // Example: duration 300 at fraction 0.5 gives elapsed 150. With delay 50 and duration
            // 200 the local progress is 100/200 = 0.5, and it clamps at 1 once passed.
            float local = Math.max(0.0F, elapsed - property.delay);
            float value = Math.min(1.0F, local / property.duration);
            float interpolated = property.interpolator.getInterpolation(value);
            // Interpolation 0 yields startValue and 1 yields range, so range acts as the end
            // value. Overshooting interpolators go beyond it.
            property.value = (1.0F - interpolated) * property.startValue + property.range * interpolated;
        }
        // Runs only after every prop holds its new value.
        onUpdate(fraction);
    }

    /**
     * Called with the animated fraction after all properties are updated.
     */
    public abstract void onUpdate(float fraction);
}
