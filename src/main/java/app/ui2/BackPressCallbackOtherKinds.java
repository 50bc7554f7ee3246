package app.ui2;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.binding.ActivityWebviewBinding;
import app.binding.FragmentWebViewLayoutBinding;
import app.consent.ui.SearchFragment;
import app.onboarding3.OnboardingViewModel;

import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity;
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;
import com.welrovan.android.teltavo.R;
import com.welrovan.android.teltavo.presentation.discover.ui.ArticleVideoActivity;
import com.welrovan.android.teltavo.presentation.search.SearchActivity;
import com.welrovan.android.teltavo.presentation.selector.ui.BookSelectionActivity;
import com.welrovan.android.teltavo.presentation.settings.ui.BibleSettingsActivity;
import com.welrovan.android.onboarding.OnBoardingScreen;
import com.welrovan.android.webview.WebViewActivity;
import com.talsano.surveys.SurveyActivity;

import detail.CategoryListFragment;
import detail.WallpaperDetailFragment;


import weather.WeatherInfoCompanion;

/**
 * The kinds other than 0, 1 and 10, split from BackPressCallback.java (a screen that comes in takes its
 * kind back there). One callback class serves many screens. kind picks the branch and also fixes which
 * activity type the activity field must hold, since each branch casts it. Kind 13 comes from the
 * SurveyActivity constructor and falls to the default branch.
 */
public final class BackPressCallbackOtherKinds extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 3:
                ArticleVideoActivity articleVideoActivity = (ArticleVideoActivity) this.activity;
                articleVideoActivity.overridePendingTransition(R.anim.slide_left, R.anim.slide_out);
                articleVideoActivity.finish();
                break;
            case 7:
                SearchActivity searchActivity = (SearchActivity) this.activity;
                // Fragments on the back stack are popped one per press. The activity closes only
                // when none remain.
                if (searchActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    searchActivity.getSupportFragmentManager().popBackStack();
                } else {
                    searchActivity.finish();
                }
                break;
            case 8:
                BookSelectionActivity bookSelectionActivity = (BookSelectionActivity) this.activity;
                bookSelectionActivity.overridePendingTransition(R.anim.slide_left, R.anim.slide_out);
                bookSelectionActivity.finish();
                break;
            case 9:
                BibleSettingsActivity bibleSettingsActivity = (BibleSettingsActivity) this.activity;
                bibleSettingsActivity.overridePendingTransition(R.anim.slide_left, R.anim.slide_out);
                // The caller receives result code 1001 whenever settings are left by back.
                bibleSettingsActivity.setResult(1001);
                bibleSettingsActivity.finish();
                break;
            case 11:
                OnBoardingScreen onBoardingActivity = (OnBoardingScreen) this.activity;
                OnboardingViewModel onboardingViewModel = onBoardingActivity.onboardingViewModel;
                // Back only logs the event here and the screen stays open. With no view model the
                // press is consumed with no effect.
                if (onboardingViewModel != null) {
                    OnboardingViewModel.logEvent$default(onboardingViewModel, "Onboarding_WelcomeScreen_backButton_clicked", null, 6);
                }
                break;
            case 12:
                WebViewActivity webViewActivity = (WebViewActivity) this.activity;
                int webViewState = WebViewActivity.DEFAULT_STATE;
                Fragment webFragment = webViewActivity.getSupportFragmentManager().findFragmentById(((ActivityWebviewBinding) webViewActivity.getBinding()).container.getId());
                // Only a SearchFragment in the container is handled. With any other fragment, back
                // does nothing.
                if (webFragment instanceof SearchFragment) {
                    BaseBindingFragment searchFragment = (SearchFragment) webFragment;
                    // The web view walks its history first. The activity closes once there is
                    // nothing left to go back to.
                    if (((FragmentWebViewLayoutBinding) searchFragment.getBinding()).webView.canGoBack()) {
                        ((FragmentWebViewLayoutBinding) searchFragment.getBinding()).webView.goBack();
                    } else {
                        webViewActivity.finish();
                    }
                }
                break;
            default:
                ((SurveyActivity) this.activity).c.a(false);
                break;
        }
    }

    public final AppCompatActivity activity;
    public final int kind;

    public BackPressCallbackOtherKinds(AppCompatActivity activity, int kind) {
        // The callback is enabled from construction, so it consumes every back press while
        // registered.
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    public BackPressCallbackOtherKinds(SurveyActivity surveyActivity) {
        super(true);
        this.kind = 13;
        this.activity = surveyActivity;
    }
}
