package app.events

/** A step of the default-launcher onboarding that is reported when it happens. */
enum class OnboardingEvent {
    EXIT,
    SETTING_SCREEN_FROM_WELCOME,
    SETTING_SCREEN_FROM_FALLBACK,
    EXIT_PLU_CONVERT_FROM_WELCOME,
    EXIT_PLU_CONVERT_FROM_FALLBACK
}
