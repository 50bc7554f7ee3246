/*
 * Handles three onboarding buttons with one class, choosing the action by classId. Values 0 and 1
 * read a URL from remote config and open it in a custom tab, and any other value moves the view
 * model to the SET_DEFAULT state. Each branch then logs its own click event.
 */
package app.onboarding2;

import app.base.BaseViewModel;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState;

import abtest.RemoteConfigs;

import welcome.OnboardingPagerFragment;

import app.search3.CustomTabLauncher;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int classId;
    public final OnboardingPagerFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                String url = RemoteConfigs.getString("privacy_policy_url");
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity returns null when the fragment is not attached; the URL is then not
                // opened, but the click is still logged below.
                if (activity != null) {
                    CustomTabLauncher launcher = new CustomTabLauncher(activity);
                    launcher.launchUrlSafe(url, launcher.getToolbarColor());
                }
                BaseViewModel.logEvent(this.fragment.getViewModel(), "Onboarding_WelcomeScreen_PrivacyPolicy_clicked", null, null, null, 30);
                return;
            }
            case 1: {
                // Same flow as case 0, with the terms-of-service key and event name.
                String url = RemoteConfigs.getString("terms_of_service_url");
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    CustomTabLauncher launcher = new CustomTabLauncher(activity);
                    launcher.launchUrlSafe(url, launcher.getToolbarColor());
                }
                BaseViewModel.logEvent(this.fragment.getViewModel(), "Onboarding_WelcomeScreen_TOS_clicked", null, null, null, 30);
                return;
            }
            default:
                // The state change comes before logging, so the transition happens even if logging
                // fails afterwards.
                this.fragment.getViewModel().setState(BibleOnBoardingState.SET_DEFAULT);
                BaseViewModel.logEvent(this.fragment.getViewModel(), "Onboarding_WelcomeScreen_getStarted_clicked", null, null, null, 30);
                return;
        }
    }

    /**
     * classId picks the branch in onClick: 0 is privacy policy, 1 is terms, and any other value is
     * get started.
     */
    public WelcomeClickListener(OnboardingPagerFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }
}
