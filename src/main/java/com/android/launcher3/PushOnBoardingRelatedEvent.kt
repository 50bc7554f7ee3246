/*
 * Reads the saved onboarding screen name from default preferences and logs a HomeButton_Clicked
 * analytics event for that screen. A missing preference returns early, and a name that matches
 * none of the listed screens logs nothing.
 */
package com.android.launcher3

import onboarding.OnboardingScreen

internal suspend fun pushOnBoardingRelatedEvent(model: LauncherViewModel) {
    //Analytics
    val onboardingPref =
        model.getDefaultPreferences().getString("Onboarding_screen_pref",null) ?: return
    when (onboardingPref) {
        OnboardingScreen.NOTIFICATION.screenName -> model.pushAnalyticsEvent("Onboarding_Notification_HomeButton_Clicked")
        OnboardingScreen.SET_DEFAULT.screenName -> model.pushAnalyticsEvent("Onboarding_SetDefault_HomeButton_Clicked")
        OnboardingScreen.WELCOME_SCREEN.screenName -> model.pushAnalyticsEvent("Onboarding_WelcomeScreen_HomeButton_Clicked")
        OnboardingScreen.FALLBACK_SCREEN.screenName -> model.pushAnalyticsEvent("Onboarding_FallbackScreen_HomeButton_Clicked")
        // Both settings-screen entry points log the same event name, so the event does not record
        // which screen led there.
        OnboardingScreen.SETTING_SCREEN_FROM_WELCOME.screenName , OnboardingScreen.SETTING_SCREEN_FROM_FALLBACK.screenName -> model.pushAnalyticsEvent(
            "Onboarding_SettingScreen_HomeButton_Clicked"
        )
    }
}
