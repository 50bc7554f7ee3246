/*
 * ViewHolder whose item view carries two spring animations, rotation and vertical translation,
 * both settling at 0 with stiffness 200, plus a stored velocity value. The rotation spring is
 * bouncier, with damping 0.2 against 0.5, and has an update listener built with this holder. The
 * velocity can be written through either the static assignVelocity or setCurrentVelocity, and read
 * back through getCurrentVelocity.
 */
package app.base;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public class SpringViewHolder extends RecyclerView.ViewHolder {
    private float currentVelocity;
    private final SpringAnimation rotation;
    private final SpringAnimation translationY;

    public SpringViewHolder(View view) {
        super(view);
        SpringAnimation addUpdateListener = new SpringAnimation(view, DynamicAnimation.ROTATION).setSpring(new SpringForce().setFinalPosition(0.0f).setDampingRatio(0.2f).setStiffness(200.0f)).addUpdateListener(new com.android.launcher3.anim.SpringVelocityListener(this, 1));
        Intrinsics.checkNotNullExpressionValue(addUpdateListener, "addUpdateListener(...)");
        this.rotation = addUpdateListener;
        SpringAnimation spring = new SpringAnimation(view, DynamicAnimation.TRANSLATION_Y).setSpring(new SpringForce().setFinalPosition(0.0f).setDampingRatio(0.5f).setStiffness(200.0f));
        Intrinsics.checkNotNullExpressionValue(spring, "setSpring(...)");
        this.translationY = spring;
    }

    /**
     * Static form of setCurrentVelocity that writes the same field.
     */
    public static void assignVelocity(SpringViewHolder springViewHolder, float f) {
        springViewHolder.currentVelocity = f;
    }

    public final float getCurrentVelocity() {
        return this.currentVelocity;
    }

    public final SpringAnimation getRotation() {
        return this.rotation;
    }

    public final SpringAnimation getTranslationY() {
        return this.translationY;
    }

    public final void setCurrentVelocity(float f) {
        this.currentVelocity = f;
    }
}
