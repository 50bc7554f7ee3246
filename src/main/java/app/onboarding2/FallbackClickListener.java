package app.onboarding2;

import app.base.BaseViewModel;

import android.view.View;

import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState;

/**
 * One listener class serves both fallback-screen buttons. classId 0 opens the default chooser, and
 * any other value acts as the "No" button and ends onboarding.
 */
public final class FallbackClickListener implements View.OnClickListener {
    public final int classId;
    public final FallbackFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The click is tracked before the state changes, so the event is sent even if the
                // state change moves the user away from this screen.
                BaseViewModel.trackEvent(this.fragment.viewModel, "Onboarding_FallbackScreen_setDefault_clicked", null, null, null, 30);
                this.fragment.viewModel.setState(BibleOnBoardingState.CHOOSER_FROM_FALLBACK);
                return;
            default:
                BaseViewModel.trackEvent(this.fragment.viewModel, "Onboarding_FallbackScreen_No_clicked", null, null, null, 30);
                this.fragment.viewModel.setState(BibleOnBoardingState.END);
                return;
        }
    }

    public FallbackClickListener(FallbackFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }
}
