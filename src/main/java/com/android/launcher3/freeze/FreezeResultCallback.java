package com.android.launcher3.freeze;

import M0.B_2;
import M0.k_2;
import M0.z_2;

import app.onboarding3.WelcomeFragment;

public final class FreezeResultCallback implements B_2 {
    public final int mode;
    public final z_2 target;

    public FreezeResultCallback(z_2 freezeTarget, int i) {
        this.mode = i;
        this.target = freezeTarget;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.mode;
        z_2 freezeTarget = this.target;
        k_2 resultValue = (k_2) obj;
        switch (i) {
            case 0:
                AppRecreateActivity.handleAnimationResult(freezeTarget, resultValue);
                break;
            default:
                int initialPage = WelcomeFragment.INITIAL_PAGE;
                freezeTarget.n(resultValue);
                freezeTarget.b.setRepeatCount(2);
                freezeTarget.k();
                break;
        }
    }
}
