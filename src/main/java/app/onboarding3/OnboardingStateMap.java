package app.onboarding3;

import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState;

/**
 * The switch map of OnboardingActionHandler over the onboarding states: 1 welcome, 2 don't miss
 * out (the fallback), 3 and 4 the chooser from either, 5 set as default, 6 the last chooser.
 */
public final class OnboardingStateMap {
    public static final int[] $SwitchMap$com$launcher$android$onboarding$OnBoardingState = new int[BibleOnBoardingState.values().length];

    static {
        int[] map = $SwitchMap$com$launcher$android$onboarding$OnBoardingState;
        map[BibleOnBoardingState.INTRO.ordinal()] = 1;
        map[BibleOnBoardingState.FALLBACK.ordinal()] = 2;
        map[BibleOnBoardingState.CHOOSER_FROM_WELCOME.ordinal()] = 3;
        map[BibleOnBoardingState.CHOOSER_FROM_FALLBACK.ordinal()] = 4;
        map[BibleOnBoardingState.SET_DEFAULT.ordinal()] = 5;
        map[BibleOnBoardingState.END.ordinal()] = 6;
    }

    private OnboardingStateMap() {
    }
}
