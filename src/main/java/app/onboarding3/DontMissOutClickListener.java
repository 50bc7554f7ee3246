package app.onboarding3;

import android.view.View;

import app.welcome.WelcomeOnBoardingViewModel;

import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState;

/** The don't-miss-out (fallback) step's buttons: 0 opens the home chooser, any other value ends the onboarding. */
public final class DontMissOutClickListener implements View.OnClickListener {
    public final DontMissOutFragment fragment;
    public final int classId;

    public DontMissOutClickListener(DontMissOutFragment fragment, int classId) {
        this.fragment = fragment;
        this.classId = classId;
    }

    @Override
    public void onClick(View view) {
        WelcomeOnBoardingViewModel viewModel = fragment.getViewModel();
        if (viewModel == null) {
            return;
        }
        if (classId == 0) {
            viewModel.logEvent("Onboarding_DontMissOutScreen_setDefault_clicked");
            viewModel.setState(BibleOnBoardingState.CHOOSER_FROM_FALLBACK);
        } else {
            viewModel.logEvent("Onboarding_DontMissOutScreen_No_clicked");
            viewModel.setState(BibleOnBoardingState.END);
        }
    }
}
