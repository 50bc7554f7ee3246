package app.onboarding2;

import app.base.BaseViewModel;
import app.onboarding3.DontMissOutFragment;
import app.welcome.WelcomeOnBoardingViewModel;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState;

/**
 * One listener class serves both buttons of the fallback (don't-miss-out) step, and of the
 * get-started layout's fallback screen (welcome.WelcomeFragment). classId 0 opens the default
 * chooser, and any other value acts as the "No" button and ends onboarding.
 */
public final class FallbackClickListener implements View.OnClickListener {
    public final int classId;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The click is tracked before the state changes, so the event is sent even if the
                // state change moves the user away from this screen.
                BaseViewModel.logEvent(viewModel(), "Onboarding_FallbackScreen_setDefault_clicked", null, null, null, 30);
                viewModel().setState(BibleOnBoardingState.CHOOSER_FROM_FALLBACK);
                return;
            default:
                BaseViewModel.logEvent(viewModel(), "Onboarding_FallbackScreen_No_clicked", null, null, null, 30);
                viewModel().setState(BibleOnBoardingState.END);
                return;
        }
    }

    public FallbackClickListener(DontMissOutFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    public FallbackClickListener(welcome.WelcomeFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    private WelcomeOnBoardingViewModel viewModel() {
        return this.fragment instanceof DontMissOutFragment ? ((DontMissOutFragment) this.fragment).getViewModel() : ((welcome.WelcomeFragment) this.fragment).getViewModel();
    }
}
