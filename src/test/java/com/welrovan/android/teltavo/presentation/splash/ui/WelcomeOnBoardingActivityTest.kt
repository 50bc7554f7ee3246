package com.welrovan.android.teltavo.presentation.splash.ui

import analytics2.AnalyticsStartTest
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The default-launcher onboarding's back press (back on it with the home role held, it finishes with 6514: OnboardingStepsTest). */
@RunWith(RobolectricTestRunner::class)
class WelcomeOnBoardingActivityTest {

    /** Back on the welcome screen (first run, launcher not yet default) is only reported, through its back callback. */
    @Test
    fun backOnTheWelcomeScreenIsReported() {
        val controller = Robolectric.buildActivity(WelcomeOnBoardingActivity::class.java).setup()
        controller.get().onBackPressedDispatcher.onBackPressed()

        AnalyticsStartTest.queuedPixel("%Onboarding_WelcomeScreen_backButton_clicked%")
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
