/*
 * Callback that reacts to a value from one of two screens. On the version onboarding screen it
 * routes onward to book selection and closes the screen. On the onboarding screen it shows the
 * fragment or opens the chooser that matches the current state. Each invoke reads the stored
 * action id, casts the held activity and the argument, does the UI work, and returns Unit. In the
 * version branch the toast and finish come after any activity start and coroutine launch, so that
 * screen closes on both paths.
 */
package version.onboarding;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import animation.ActivityAnimator;
import app.base.FragmentHelper;
import app.onboarding3.DefaultScreenFragment;
import app.onboarding3.DontMissOutFragment;
import app.onboarding3.OnboardingStateMap;
import app.onboarding3.WelcomeFragment;
import app.search3.SearchUtils;
import com.welrovan.android.onboarding.OnBoardingScreen;
import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState;
import logging.Logger2;
import com.welrovan.android.teltavo.presentation.selector.ui.BookSelectionActivity;
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;
import reader.mode.ListenReadingMode;
import reader.mode.ReaderReadingMode;
import reader.mode.ReadingMode;
import reader.viewmodel.BibleReaderViewModel;
import sd.Q_2;

/**
 * Shared by two screens. actionId 0 expects a BibleVersionOnboardingActivity and a Boolean. Any
 * other id expects an OnBoardingScreen and a BibleOnBoardingState (the onboarding steps). A
 * mismatched activity throws ClassCastException.
 */
public final class OnboardingActionHandler implements Function1 {
    public final int actionId;
    public final AppCompatActivity activity;

    public OnboardingActionHandler(AppCompatActivity appCompatActivity, int i) {
        this.actionId = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                BibleVersionOnboardingActivity bibleVersionOnboardingActivity = (BibleVersionOnboardingActivity) appCompatActivity;
                int i2 = BibleVersionOnboardingActivity.NO_RESULT;
                // Only an exact TRUE takes the navigation path; false and null both go to the else
                // branch.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    bibleVersionOnboardingActivity.getClass();
                    Logger2.info("##BibleVersionOnboardingActivity##", "openBookSelectionActivity", null, 4);
                    BibleReaderViewModel bibleReaderViewModel = bibleVersionOnboardingActivity.viewModel;
                    // viewModel is late-initialised, so reading it before the activity sets it
                    // throws instead of returning null.
                    if (bibleReaderViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ReadingMode readingMode = bibleReaderViewModel.getReadingMode();
                    // The selector type follows the current reading mode; any other mode type
                    // starts no activity but still launches the coroutine below.
                    if (readingMode instanceof ReaderReadingMode) {
                        app.ui.style.ReadingMode selectorType = app.ui.style.ReadingMode.Read;
                        Intent intent = new Intent(bibleVersionOnboardingActivity, BookSelectionActivity.class);
                        intent.addFlags(67108864);
                        intent.putExtra("SELECTOR_TYPE", selectorType);
                        bibleVersionOnboardingActivity.startActivity(intent);
                        ActivityAnimator.overrideTransition(bibleVersionOnboardingActivity, 2130772033, 2130772038);
                    } else if (readingMode instanceof ListenReadingMode) {
                        app.ui.style.ReadingMode selectorType = app.ui.style.ReadingMode.Listen;
                        Intent intent = new Intent(bibleVersionOnboardingActivity, BookSelectionActivity.class);
                        intent.addFlags(67108864);
                        intent.putExtra("SELECTOR_TYPE", selectorType);
                        bibleVersionOnboardingActivity.startActivity(intent);
                        ActivityAnimator.overrideTransition(bibleVersionOnboardingActivity, 2130772033, 2130772038);
                    }
                    // The coroutine is launched on the activity's lifecycle scope, so it is
                    // cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bibleVersionOnboardingActivity), Q_2.c, null, new OpenBookSelection(bibleVersionOnboardingActivity, null), 2);
                } else {
                    bibleVersionOnboardingActivity.getClass();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bibleVersionOnboardingActivity), Q_2.c, null, new ExistingBookSelection(bibleVersionOnboardingActivity, null), 2);
                }
                // This runs on both branches after the start or launch, so the toast shows and the
                // screen closes whichever way the flag went.
                bibleVersionOnboardingActivity.showSelectedVersionToast();
                bibleVersionOnboardingActivity.finish();
                return unit;
            default:
                OnBoardingScreen onBoardingScreen = (OnBoardingScreen) appCompatActivity;
                BibleOnBoardingState onBoardingState = (BibleOnBoardingState) obj;
                int i3 = OnBoardingScreen.DEFAULT_STATE;
                // A null state changes nothing and still returns Unit.
                if (onBoardingState != null) {
                    // The switch map turns the enum ordinal into case numbers 1 to 6; states the
                    // map leaves at zero reach default and do nothing.
                    switch (OnboardingStateMap.$SwitchMap$com$launcher$android$onboarding$OnBoardingState[onBoardingState.ordinal()]) {
                        case 1:
                            FragmentHelper.showFragment(onBoardingScreen, new WelcomeFragment(), 28);
                            break;
                        case 2:
                            FragmentHelper.showFragment(onBoardingScreen, new DontMissOutFragment(), 28);
                            break;
                        case 3:
                            // Cases 3 and 4 open the same chooser and differ only in the screen
                            // name logged with the event.
                            onBoardingScreen.openChooser(101);
                            SearchUtils.logEventWithDefaults("Onboarding_chooser_shown", "WelcomeScreen", null, null, null, null, 60);
                            break;
                        case 4:
                            onBoardingScreen.openChooser(101);
                            SearchUtils.logEventWithDefaults("Onboarding_chooser_shown", "DontMissOutScreen", null, null, null, null, 60);
                            break;
                        case 5:
                            FragmentHelper.showFragment(onBoardingScreen, new DefaultScreenFragment(), 28);
                            break;
                        case 6:
                            // This state opens the chooser with a different request code and logs
                            // no event.
                            onBoardingScreen.openChooser(6514);
                            break;
                        default:
                            break;
                    }
                }
                return unit;
        }
    }
}
