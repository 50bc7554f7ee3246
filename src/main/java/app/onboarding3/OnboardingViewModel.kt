package app.onboarding3

/**
 * The onboarding screens' view model under the name the onboarding fragments use: the same class
 * as the welcome activity's, so every step reads and moves one state.
 */
typealias OnboardingViewModel = app.welcome.WelcomeOnBoardingViewModel
