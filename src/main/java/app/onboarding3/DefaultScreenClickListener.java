/*
 * Handles taps on the set-as-default step's buttons by logging a named event and moving the
 * fragment's onboarding view model to another state; each button gets its own instance, told apart
 * by the number given at construction.
 */
package app.onboarding3;

import android.view.View;

import app.welcome.WelcomeOnBoardingViewModel;

import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState;

/** The set-as-default step's buttons: 0 opens the home chooser, any other value the fallback step. */
public final class DefaultScreenClickListener implements View.OnClickListener {
    public final DefaultScreenFragment fragment;
    public final int classId;

    public DefaultScreenClickListener(DefaultScreenFragment fragment, int classId) {
        this.fragment = fragment;
        this.classId = classId;
    }

    @Override
    public void onClick(View view) {
        WelcomeOnBoardingViewModel viewModel = fragment.getViewModel();
        // Taps that come before the fragment has a view model are dropped: nothing is logged and
        // the state stays as it is.
        if (viewModel == null) {
            return;
        }
        if (classId == 0) {
            viewModel.logEvent("Onboarding_SetDefaultScreen_setDefault_clicked");
            viewModel.setState(BibleOnBoardingState.CHOOSER_FROM_WELCOME);
        } else {
            viewModel.logEvent("Onboarding_SetDefaultScreen_notNow_clicked");
            viewModel.setState(BibleOnBoardingState.FALLBACK);
        }
    }
}
