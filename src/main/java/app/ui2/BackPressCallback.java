package app.ui2;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity;
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity;
import com.welrovan.android.teltavo.presentation.drawer.ui.HamburgerMenuActivity;
import com.welrovan.android.teltavo.R;
import com.welrovan.android.teltavo.presentation.discover.ui.ContinueListeningActivity;
import com.welrovan.android.teltavo.presentation.discover.ui.ContinueReadingActivity;
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity;

import detail.CategoryListFragment;
import detail.WallpaperDetailFragment;

import weather.WeatherInfoCompanion;
import app.base.BaseViewModel;
import viewmodels.HamburgerMenuViewModel;

/**
 * One callback class serves many screens. kind picks the branch and also fixes which activity type
 * the activity field must hold, since each branch casts it. Kind 0 is the wallpaper screens', 1 the
 * weather screen's, 2 the devotional reader's, 4 continue listening's, 5 continue reading's, 6 the hamburger menu's, 10 the Bible version onboarding screen's; the other kinds (3 to 13: Bible, search, onboarding, web view and survey
 * screens) are in BackPressCallbackOtherKinds.java until those screens come in.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                WallpapersActivity wallpapersActivity = (WallpapersActivity) this.activity;
                int wallpaperState = WallpapersActivity.DEFAULT_STATE;
                // On the category list, back closes the activity. On the detail screen the
                // fragment is told first and then popped. Any other fragment is just popped.
                Fragment currentFragment = wallpapersActivity.getSupportFragmentManager().findFragmentById(R.id.container);
                if (currentFragment instanceof CategoryListFragment) {
                    wallpapersActivity.finish();
                } else if (currentFragment instanceof WallpaperDetailFragment) {
                    ((WallpaperDetailFragment) currentFragment).onBackClicked();
                    wallpapersActivity.getSupportFragmentManager().popBackStack();
                } else {
                    wallpapersActivity.getSupportFragmentManager().popBackStack();
                }
                break;
            case 1:
                WeatherInfoActivity weatherInfoActivity = (WeatherInfoActivity) this.activity;
                WeatherInfoCompanion companion = WeatherInfoActivity.Companion;
                weatherInfoActivity.finish();
                weatherInfoActivity.overridePendingTransition(R.anim.slide_out_left, R.anim.slide_out_right);
                break;
            case 2:
                DevotionalReaderActivity devotionalReaderActivity = (DevotionalReaderActivity) this.activity;
                devotionalReaderActivity.overridePendingTransition(R.anim.slide_left, R.anim.slide_out);
                devotionalReaderActivity.finish();
                break;
            case 4:
                ContinueListeningActivity continueListeningActivity = (ContinueListeningActivity) this.activity;
                continueListeningActivity.overridePendingTransition(R.anim.slide_left, R.anim.slide_out);
                continueListeningActivity.finish();
                break;
            case 5:
                ContinueReadingActivity continueReadingActivity = (ContinueReadingActivity) this.activity;
                continueReadingActivity.overridePendingTransition(R.anim.slide_left, R.anim.slide_out);
                continueReadingActivity.finish();
                break;
            case 6:
                HamburgerMenuActivity hamburgerMenuActivity = (HamburgerMenuActivity) this.activity;
                HamburgerMenuViewModel viewModel2 = hamburgerMenuActivity.getViewModel();
                viewModel2.getClass();
                // Logs hamburger_back_click on every back press, then closes the menu.
                BaseViewModel.logEvent$default(viewModel2, "hamburger_back_click", null, null, null, 30);
                hamburgerMenuActivity.finish();
                break;
            case 10:
                BibleVersionOnboardingActivity bibleVersionOnboardingActivity = (BibleVersionOnboardingActivity) this.activity;
                int noResult = BibleVersionOnboardingActivity.NO_RESULT;
                // Back behaves like the continue button. This branch does not finish the activity
                // itself.
                bibleVersionOnboardingActivity.onContinueClicked();
                break;
            default:
                throw new IllegalArgumentException("BackPressCallbackOtherKinds serves kind " + this.kind);
        }
    }

    public final AppCompatActivity activity;
    public final int kind;

    public BackPressCallback(AppCompatActivity activity, int kind) {
        // The callback is enabled from construction, so it consumes every back press while
        // registered.
        super(true);
        this.kind = kind;
        this.activity = activity;
    }
}
