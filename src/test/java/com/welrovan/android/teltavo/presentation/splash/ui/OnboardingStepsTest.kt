package com.welrovan.android.teltavo.presentation.splash.ui

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.bible.data.BibleTestServer.Companion.waitFor
import app.onboarding3.DefaultScreenFragment
import app.onboarding3.DontMissOutFragment
import app.onboarding3.WelcomeFragment
import com.airbnb.lottie.LottieDrawable
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The onboarding that the home screen opens at the first start: welcome, set as default, the home
 * chooser, the don't-miss-out fallback, and back to the home screen with on-boarding complete.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /** Starts the home screen from the launch intent; returns the intent of the activity it opened on top, if any. */
    private fun startHome(): Intent? {
        // The launcher's view model keeps its application's store: AndroidViewModelFactory keeps the JVM's first Robolectric application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        while (true) {
            val started = shadowOf(app).nextStartedActivity ?: return null
            if (started.component?.className == WelcomeOnBoardingActivity::class.java.name) return started.also { shadowOf(app).clearNextStartedActivities() }
        }
    }

    private fun startOnboarding(intent: Intent? = null): ActivityController<WelcomeOnBoardingActivity> {
        val controller = Robolectric.buildActivity(WelcomeOnBoardingActivity::class.java, intent).setup()
        waitFor { step(controller) is WelcomeFragment && controller.get().findViewById<View>(R.id.heading_text) != null }
        return controller
    }

    private fun step(controller: ActivityController<WelcomeOnBoardingActivity>) =
        controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun tap(controller: ActivityController<WelcomeOnBoardingActivity>, id: Int) {
        assertTrue(controller.get().findViewById<View>(id).performClick())
    }

    /** The home chooser a step opened comes back: the request code it was opened with, after the user's choice (the home role granted or not). */
    private fun chooserAnswers(controller: ActivityController<WelcomeOnBoardingActivity>, madeDefault: Boolean): Int {
        val chooser = shadowOf(controller.get()).nextStartedActivityForResult
        controller.pause().stop()
        if (madeDefault) shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_HOME)
        shadowOf(controller.get()).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        controller.restart().start().resume()
        return chooser.requestCode
    }

    /** The welcome step (StartTest shows that the first start opens it): once its video has played, skip gives way to the terms and Continue. */
    @Test
    fun theWelcomeVideoRevealsTheTermsAndContinue() {
        val controller = startOnboarding()
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.skip_button).visibility)
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.next_btn).visibility)
        waitFor { controller.get().findViewById<View>(R.id.next_btn).visibility == View.VISIBLE }
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.skip_button).visibility)
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.cookies).visibility)
    }

    /** The welcome animation, once loaded, plays and repeats twice (FreezeResultCallback kind 1). */
    @Test
    fun theWelcomeAnimationPlaysOnceLoaded() {
        val controller = startOnboarding()
        val drawable = controller.get().findViewById<ImageView>(R.id.animation_view).drawable as LottieDrawable
        waitFor { drawable.composition != null }
        assertEquals(2, drawable.repeatCount)
        // The drawable went on the picture before it was attached, so it waits hidden; it plays once visible.
        drawable.setVisible(true, false)
        waitFor { drawable.progress > 0f }
        assertTrue(drawable.progress > 0f)
    }

    /** From the home screen's first start: the home role granted in the chooser finishes the onboarding, and the next start opens none. */
    @Test
    fun setAsDefaultInTheChooserEndsOnTheHomeScreen() {
        val controller = startOnboarding(startHome()!!)
        waitFor { controller.get().findViewById<View>(R.id.next_btn).visibility == View.VISIBLE }
        tap(controller, R.id.next_btn)
        waitFor { step(controller) is DefaultScreenFragment && controller.get().findViewById<View>(R.id.primary_button) != null }
        assertEquals(app.getString(R.string.onboarding_set_default),
            controller.get().findViewById<TextView>(R.id.primary_button).text.toString())
        tap(controller, R.id.primary_button)
        waitFor { shadowOf(controller.get()).peekNextStartedActivityForResult() != null }

        assertEquals(101, chooserAnswers(controller, madeDefault = true))
        waitFor { controller.get().isFinishing }
        assertTrue(controller.get().isFinishing)
        assertEquals(6514, shadowOf(controller.get()).resultCode)
        assertEquals("always", prefs.getString("current_launcher_mode", null))
        assertTrue(prefs.getBoolean("is_on_boarding_complete", false))
        assertNull(startHome())
    }

    @Test
    fun leavingTheChooserShowsTheFallbackWhoseNoEndsOnboarding() {
        val controller = startOnboarding()
        tap(controller, R.id.skip_button)
        waitFor { step(controller) is DefaultScreenFragment && controller.get().findViewById<View>(R.id.primary_button) != null }
        tap(controller, R.id.primary_button)
        waitFor { shadowOf(controller.get()).peekNextStartedActivityForResult() != null }

        assertEquals(101, chooserAnswers(controller, madeDefault = false))
        waitFor { step(controller) is DontMissOutFragment && controller.get().findViewById<View>(R.id.secondary_button) != null }
        assertEquals(BibleOnBoardingState.FALLBACK, controller.get().viewModel!!.state.value)
        assertFalse(controller.get().isFinishing)
        tap(controller, R.id.secondary_button)
        waitFor { shadowOf(controller.get()).peekNextStartedActivityForResult() != null }

        assertEquals(6514, chooserAnswers(controller, madeDefault = false))
        assertTrue(controller.get().isFinishing)
        assertTrue(prefs.getBoolean("is_on_boarding_complete", false))
    }

    @Test
    fun onceCompleteTheNextStartOpensNoOnboarding() {
        prefs.edit().putBoolean("is_on_boarding_complete", true).commit()
        assertNull(startHome())
    }
}
