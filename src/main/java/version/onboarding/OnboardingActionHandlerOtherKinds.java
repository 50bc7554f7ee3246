package version.onboarding;

import androidx.appcompat.app.AppCompatActivity;

import app.base.FragmentHelper;
import app.onboarding3.DefaultScreenFragment;
import app.onboarding3.DontMissOutFragment;
import app.onboarding3.OnboardingStateMap;
import app.onboarding3.WelcomeFragment;
import com.welrovan.android.onboarding.OnBoardingScreen;
import com.welrovan.android.onboarding.OnBoardingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.search3.SearchUtils;

/**
 * The kinds other than 0, split from OnboardingActionHandler.java (it takes them back when
 * OnBoardingScreen comes in): any id but 0 expects an OnBoardingScreen and an OnBoardingState.
 */
public final class OnboardingActionHandlerOtherKinds implements Function1 {
    public final int actionId;
    public final AppCompatActivity activity;

    public OnboardingActionHandlerOtherKinds(AppCompatActivity appCompatActivity, int i) {
        this.actionId = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            default:
                OnBoardingScreen onBoardingScreen = (OnBoardingScreen) appCompatActivity;
                OnBoardingState onBoardingState = (OnBoardingState) obj;
                int i3 = OnBoardingScreen.DEFAULT_STATE;
                // A null state changes nothing.
                if (onBoardingState != null) {
                    // Cases are positions in OnboardingStateMap, not raw ordinals. States the map
                    // does not list fall to default and do nothing.
                    switch (OnboardingStateMap.$SwitchMap$com$launcher$android$onboarding$OnBoardingState[onBoardingState.ordinal()]) {
                        case 1:
                            FragmentHelper.showFragment(onBoardingScreen, new WelcomeFragment(), 28);
                            break;
                        case 2:
                            FragmentHelper.showFragment(onBoardingScreen, new DontMissOutFragment(), 28);
                            break;
                        case 3:
                            // States 3 and 4 make the same chooser call with 101. Only the logged
                            // screen name differs.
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
                            // This state uses 6514 rather than 101 and logs no event.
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
