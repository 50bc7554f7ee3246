/*
 * Fades a set of remote animation targets out over one animator run, with a new surface
 * transaction applied on every frame. The first update raises the layer of each target and shows
 * its leash. Every update, including the first, then sets the alpha of the targets whose mode is 1
 * to one minus the animated fraction.
 */
package app.quickstep.anim;

import android.animation.ValueAnimator;

import com.android.systemui.shared.system.RemoteAnimationTargetCompat;
import com.android.systemui.shared.system.TransactionCompat;

/**
 * {@link ValueAnimator.AnimatorUpdateListener} used for fading out an animating remote target
 */
public final class AlphaFadeListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Stays true until the first update has set layers and shown leashes; after that, each frame
     * only changes alpha.
     */
    public boolean firstFrame = true;
    public final TargetSet targets;

    public AlphaFadeListener(RemoteAnimationTargetCompat[] targets) {
        // Mode 1 selects the targetApps subset, and only that subset is faded below.
        this.targets = new TargetSet(targets, 1);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        TransactionCompat transactionCompat = new TransactionCompat();
        if (this.firstFrame) {
            RemoteAnimationTargetCompat[] directionUpList = this.targets.apps;
            for (RemoteAnimationTargetCompat target : directionUpList) {
                transactionCompat.setLayer(target.leash, AnimationFactory.getLayerIndex(target, 1));
                transactionCompat.show(target.leash);
            }
            this.firstFrame = false;
        }
        // A fraction of 0.25 gives alpha 0.75, and a fraction of 1 gives 0, which fully hides the
        // targets.
        float f = 1.0f - valueAnimator.getAnimatedFraction();
        RemoteAnimationTargetCompat[] targetApps = this.targets.targetApps;
        for (RemoteAnimationTargetCompat target : targetApps) {
            transactionCompat.setAlpha(target.leash, f);
        }
        transactionCompat.apply();
    }
}
