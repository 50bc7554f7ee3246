package app.onboarding2;

import app.base.BaseViewModel;
import app.onboarding3.DontMissOutFragment;

import android.view.View;

import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState;

/**
 * One listener class serves both buttons of the fallback (don't-miss-out) step. classId 0 opens the default chooser, and
 * any other value acts as the "No" button and ends onboarding.
 */
public final class FallbackClickListener implements View.OnClickListener {
    public final int classId;
    public final DontMissOutFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The click is tracked before the state changes, so the event is sent even if the
                // state change moves the user away from this screen.
                BaseViewModel.logEvent(this.fragment.getViewModel(), "Onboarding_FallbackScreen_setDefault_clicked", null, null, null, 30);
                this.fragment.getViewModel().setState(BibleOnBoardingState.CHOOSER_FROM_FALLBACK);
                return;
            default:
                BaseViewModel.logEvent(this.fragment.getViewModel(), "Onboarding_FallbackScreen_No_clicked", null, null, null, 30);
                this.fragment.getViewModel().setState(BibleOnBoardingState.END);
                return;
        }
    }

    public FallbackClickListener(DontMissOutFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }
}
