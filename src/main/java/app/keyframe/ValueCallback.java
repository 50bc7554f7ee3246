/*
 * Supplies a value for an animated property. getValueInternal copies the frame range, values and
 * progress into one reused FrameInfo and passes it to getValue, which here returns the fixed
 * value.
 */
package app.keyframe;

import M0.K_2;

@SuppressWarnings("WeakerAccess")
public class ValueCallback<T> {
    public final T value;

    /**
     * This object is refilled on every call, so its fields change on the next call.
     */
    public final FrameInfo<T> frameInfo = new FrameInfo<>();


    public ValueCallback() {
        value = null;
    }

    public ValueCallback(K_2 value) {
        this.value = (T) value;
    }

    public T getValue(FrameInfo<T> frameInfo) {
        return value;
    }

    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        FrameInfo<T> frameInfo = this.frameInfo;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearKeyframeProgress = linearKeyframeProgress;
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }
}
