package app.quickstep.anim;

import android.animation.AnimatorSet;

import com.android.systemui.shared.system.RemoteAnimationTargetCompat;

public interface AnimationFactory {
    AnimatorSet createAnimation(RemoteAnimationTargetCompat[] appTargets);

    /**
     * Raises the layer of a target whose mode matches the given one, so that it is drawn on top.
     */
    static int getLayerIndex(final RemoteAnimationTargetCompat element, final int targetMode) {
        // A matching mode adds a large fixed offset to move that target above all others, e.g.
        // index 5 becomes 800570005.
        final int mode = element.mode;
        int prefixOrderIndex;
        if (mode == targetMode) {
            prefixOrderIndex = element.prefixOrderIndex + 800570000;
        }
        else {
            prefixOrderIndex = element.prefixOrderIndex;
        }
        return prefixOrderIndex;
    }
}
