package com.welrovan.android.teltavo.presentation.splash.ui

import analytics2.AnalyticsStartTest
import androidx.preference.PreferenceManager
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The default-launcher onboarding: back on it once the launcher is the default ("always"), it finishes with 6514. */
@RunWith(RobolectricTestRunner::class)
class WelcomeOnBoardingActivityTest {

    @Test
    fun resumingInAlwaysModeFinishesWithTheConvertedResult() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("current_launcher_mode", "always").commit()
        val activity = Robolectric.buildActivity(WelcomeOnBoardingActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(6514, shadowOf(activity).resultCode)
    }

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
