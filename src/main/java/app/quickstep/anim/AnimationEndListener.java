/*
 * Passes the end of one spring animation on to an AnimatedRect. It sets one of the rect's three
 * end flags, chosen by type, and then asks the rect to check whether the whole animation has
 * finished.
 */
package app.quickstep.anim;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class AnimationEndListener implements DynamicAnimation.OnAnimationEndListener {
    public final int type;
    public final AnimatedRect owner;

    public AnimationEndListener(AnimatedRect rect, int type) {
        this.type = type;
        this.owner = rect;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
        int type = this.type;
        AnimatedRect rect = this.owner;
        // Type 0 marks the first flag and type 1 the second; any other type falls through to the
        // third flag.
        switch (type) {
            case 0: {
                rect.firstEnded = true;
                rect.checkEnd();
                return;
            }
            case 1: {
                rect.secondEnded = true;
                rect.checkEnd();
                return;
            }
        }
        rect.thirdEnded = true;
        rect.checkEnd();
    }
}
