/*
 * Lottie load listener that dispatches on mode once a composition arrives. Mode 0 hands the
 * composition and the target drawable to AppRecreateActivity. Any other mode sets the composition
 * on the drawable and plays it.
 */
package com.android.launcher3.freeze;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;

import app.onboarding3.WelcomeFragment;

public final class FreezeResultCallback implements LottieListener<LottieComposition> {
    public final int mode;
    public final LottieDrawable target;

    public FreezeResultCallback(LottieDrawable freezeTarget, int i) {
        this.mode = i;
        this.target = freezeTarget;
    }

    @Override
    public final void onResult(LottieComposition obj) {
        int i = this.mode;
        LottieDrawable freezeTarget = this.target;
        LottieComposition resultValue = obj;
        switch (i) {
            case 0:
                // AppRecreateActivity decides what to do with the drawable for mode 0.
                AppRecreateActivity.handleAnimationResult(freezeTarget, resultValue);
                break;
            default:
                int initialPage = WelcomeFragment.INITIAL_PAGE;
                freezeTarget.setComposition(resultValue);
                // A repeat count of 2 plays the animation three times in total: the first run plus
                // two repeats.
                freezeTarget.setRepeatCount(2);
                freezeTarget.playAnimation();
                break;
        }
    }
}
