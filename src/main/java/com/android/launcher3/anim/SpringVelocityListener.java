package com.android.launcher3.anim;

import androidx.dynamicanimation.animation.DynamicAnimation;

import app.base.SpringViewHolder;

/**
 * Spring update listener under its shrunk name; kind 1 keeps a list row's current rotation velocity
 * in its SpringViewHolder, for the next fling.
 */
public final class SpringVelocityListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final Object target;
    public final int kind;

    public SpringVelocityListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        SpringViewHolder.assignVelocity((SpringViewHolder) this.target, velocity);
    }
}
