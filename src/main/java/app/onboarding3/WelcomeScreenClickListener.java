/*
 * Handles the welcome step's two buttons: next turns the carousel one page, and past the last page
 * logs its event and sets the set-as-default state, which skip reaches at once after its own
 * event.
 */
package app.onboarding3;

import android.view.View;

import app.welcome.WelcomeOnBoardingViewModel;

import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState;

/**
 * The welcome step's buttons: 0 is next (the next carousel page, then the set-as-default step),
 * any other value is skip (straight to the set-as-default step).
 */
public final class WelcomeScreenClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;
    public final int classId;

    public WelcomeScreenClickListener(WelcomeFragment fragment, int classId) {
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
            WelcomeClickListener pages = fragment.getPagerAdapter();
            int next = fragment.getBinding().viewPager.getCurrentItem() + 1;
            // With 3 pages, next on index 1 shows index 2; on index 2, next is 3, which is not
            // below 3, so it logs and moves on, as it also does when no adapter is set.
            if (pages != null && next < pages.getItemCount()) {
                fragment.getBinding().viewPager.setCurrentItem(next);
                return;
            }
            viewModel.logEvent("Onboarding_WelcomeScreen_getStarted_clicked");
        } else {
            viewModel.logEvent("Onboarding_WelcomeScreen_skip_clicked");
        }
        viewModel.setState(BibleOnBoardingState.SET_DEFAULT);
    }
}
