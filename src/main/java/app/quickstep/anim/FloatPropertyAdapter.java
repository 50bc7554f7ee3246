/*
 * Exposes one of three float fields of AnimatedRect as a FloatPropertyCompat, so a spring
 * animation can read and write it. The type given at construction picks the field: 0 for
 * firstValue, 1 for secondValue, and any other value for thirdValue. Every write goes through
 * applyValue, which stores the field and then calls AnimatedRect.onValueChanged.
 */
package app.quickstep.anim;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * Utility class to wrap properties of {@link AnimatedRect} which are float to be used
 * with spring animator.
 */
public final class FloatPropertyAdapter extends FloatPropertyCompat {
    /**
     * Set once and never changed; every value other than 0 or 1 maps to thirdValue.
     */
    public final int type;

    public FloatPropertyAdapter(String name, int type) {
        super(name);
        this.type = type;
    }

    /**
     * Stores the field before notifying, so onValueChanged already sees the new value.
     */
    public final void applyValue(AnimatedRect animatedRect, float value) {
        switch (type) {
            case 0: {
                animatedRect.firstValue = value;
                AnimatedRect.onValueChanged(animatedRect);
                return;
            }
            case 1: {
                animatedRect.secondValue = value;
                AnimatedRect.onValueChanged(animatedRect);
                return;
            }
        }
        animatedRect.thirdValue = value;
        AnimatedRect.onValueChanged(animatedRect);
    }

    @Override
    public final float getValue(Object object) {
        // The outer switch only picks a branch, and every branch runs the same inner switch on the
        // same type. The result is therefore just the field the type selects; for example, type 1
        // returns secondValue.
        int n = this.type;
        switch (n) {
            case 0: {
                AnimatedRect animatedRect = (AnimatedRect) object;
                switch (n) {
                    case 0: {
                        return animatedRect.firstValue;
                    }
                    case 1: {
                        return animatedRect.secondValue;
                    }
                }
                return animatedRect.thirdValue;
            }
            case 1: {
                AnimatedRect animatedRect = (AnimatedRect) object;
                switch (n) {
                    case 0: {
                        return animatedRect.firstValue;
                    }
                    case 1: {
                        return animatedRect.secondValue;
                    }
                }
                return animatedRect.thirdValue;
            }
        }
        AnimatedRect animatedRect = (AnimatedRect) object;
        switch (n) {
            case 0: {
                return animatedRect.firstValue;
            }
            case 1: {
                return animatedRect.secondValue;
            }
        }
        return animatedRect.thirdValue;
    }

    @Override
    public final void setValue(Object object, float value) {
        // All three cases make the same call, and applyValue does its own dispatch on type.
        switch (this.type) {
            case 0: {
                applyValue((AnimatedRect) object, value);
                return;
            }
            case 1: {
                applyValue((AnimatedRect) object, value);
                return;
            }
        }
        applyValue((AnimatedRect) object, value);
    }
}
