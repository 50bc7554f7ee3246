package onboarding

/** The onboarding screens, by the name stored under "Onboarding_screen_pref" when one is left. */
enum class OnboardingScreen(val screenName: String) {
    WELCOME_SCREEN("welcome_screen"),
    NOTIFICATION("notification"),
    SET_DEFAULT("set_default"),
    FALLBACK_SCREEN("fallback_screen"),
    SETTING_SCREEN_FROM_WELCOME("setting_screen_from_welcome"),
    SETTING_SCREEN_FROM_FALLBACK("setting_screen_from_fallback"),
    EXIT_PLU_CONVERT_FROM_WELCOME("exit_plu_convert_from_welcome"),
    EXIT("exit")
}
