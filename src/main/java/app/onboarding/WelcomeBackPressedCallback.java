/*
 * Back-press callback, enabled from construction, that passes each back press to the onboarding
 * activity's reportBackPressed.
 */
package app.onboarding;

import androidx.activity.OnBackPressedCallback;

import com.welrovan.android.teltavo.presentation.splash.ui.WelcomeOnBoardingActivity;

public final class WelcomeBackPressedCallback extends OnBackPressedCallback {
    public final WelcomeOnBoardingActivity activity;

    public WelcomeBackPressedCallback(WelcomeOnBoardingActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.reportBackPressed();
    }
}
