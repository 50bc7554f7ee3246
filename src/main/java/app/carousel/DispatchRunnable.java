/*
 * Holds one action on a target object until run() is called, with kind choosing both the action
 * and the cast applied to target. Callers must pair each kind with the matching target type, since
 * a mismatch fails with ClassCastException only when run() executes.
 */
package app.carousel;

import app.binding.WelcomeBinding;
import app.onboarding3.WelcomeFragment;
import app.reader2.ColorSelectionSheet;
import app.toast.AppHelper;
import app.welcome.WelcomeOnBoardingViewModel;

import android.content.Context;
import android.widget.Toast;

import com.welrovan.android.teltavo.presentation.highlights.ui.NoteDetailActivity;

import java.util.List;

import onboarding.AppIntroData;

/**
 * Runs one of several deferred actions on {@code target}, chosen by {@code kind}: the program's
 * kinds 16-19 stand here; the library kinds stand in DispatchRunnableOtherKinds.java, out of the
 * build.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values other than 16 to 19 make run() throw
     * IllegalStateException.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) this.target;
                Context applicationContext = noteDetailActivity.getApplicationContext();
                // Builds the helper on the application context rather than the activity, then
                // shows a string resource as a toast together with a second resource id.
                AppHelper appHelper = new AppHelper(applicationContext, 2);
                String string = noteDetailActivity.getString(2132018039);
                appHelper.showToast(string, Integer.valueOf(2131231786));
                return;
            case 17:
                ColorSelectionSheet colorSelectionSheet = (ColorSelectionSheet) this.target;
                colorSelectionSheet.dismiss();
                return;
            case 18:
                ((Toast) this.target).cancel();
                return;
            case 19:
                WelcomeFragment welcomeFragment = (WelcomeFragment) this.target;
                WelcomeOnBoardingViewModel onboardingViewModel = welcomeFragment.getViewModel();
                if (onboardingViewModel != null) {
                    AppIntroData appIntroData = onboardingViewModel.getAppIntroData();
                    if (appIntroData != null) {
                        List list = appIntroData.carouselData;
                        // Stops at the end: with 3 carousel pages, a current item of 3 returns
                        // here, while 2 falls through and moves to 3; if the view model, its data
                        // or the list is null, the pager still advances.
                        if (list != null && ((WelcomeBinding) welcomeFragment.getBinding()).viewPager.getCurrentItem() == list.size()) {
                            return;
                        }
                    }
                }
                ((WelcomeBinding) welcomeFragment.getBinding()).viewPager.setCurrentItem(((WelcomeBinding) welcomeFragment.getBinding()).viewPager.getCurrentItem() + 1);
                return;
            default:
                throw new IllegalStateException("DispatchRunnable kind " + this.kind + " is a library kind (DispatchRunnableOtherKinds)");
        }
    }
}
