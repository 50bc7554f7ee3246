/*
 * Describes one animation keyframe: a start and end value, the frames where it begins and ends,
 * and either one interpolator or separate x and y interpolators. Start and end progress are
 * fractions of the owning composition's length, computed on first request and cached.
 * Float.MIN_VALUE in the cache fields means not yet computed. A keyframe built without a
 * composition covers the whole range from 0 to 1.
 */
package app.keyframe;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.model.content.GradientColor;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;

    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final float startFrame;
    public Float endFrame;

    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;
    public int cachedStartColor = 784923401;
    public int cachedEndColor = 784923401;


    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative one, so a computed progress
     * equal to it would be recomputed on each call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    /**
     * Builds a static keyframe: the end value equals the start, and there is no composition or
     * interpolator, so progress spans 0 to 1 and hasNoInterpolators is true.
     */
    public Keyframe(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The casts are unchecked, so nothing stops this from being used for another T; a mismatch
     * only shows up later, where the value is used as T.
     */
    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * endFrame is left null, which makes getEndProgress return 1, so this keyframe runs to the end
     * of the composition.
     */
    public Keyframe(LottieComposition composition, T startValue,
                    T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: startFrame 30 in a composition that starts at frame 10 and lasts 40 frames
            // gives (30 - 10) / 40 = 0.5.
            this.startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Continuing the example, endFrame 50 adds (50 - 30) / 40 = 0.5, giving an end
                // progress of 1.0.
                float frameSpan = (endFrame - startFrame) / composition.getDurationFrames();
                this.endProgress = startProgress + frameSpan;
            }
        }
        return endProgress;
    }

    /**
     * True only when all three interpolators are null, as with keyframes from the two value-only
     * constructors.
     */
    public final boolean hasNoInterpolators() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }

    public PointF startPathPoint = null;
    public PointF endPathPoint = null;
}
