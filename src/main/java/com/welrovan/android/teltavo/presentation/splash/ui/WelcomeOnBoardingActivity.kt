/*
 * Runs the welcome onboarding flow that leads the user to the system home-app settings. A view
 * model holds the current BibleOnBoardingState and receives OnboardingEvents. handleActivityResult
 * maps a code either to an exit (6514, 6516) or to opening home settings (99). onResume refreshes
 * the launcher mode when the screen returns: "always" exits through the 6514 path, and a chooser
 * state drops to FALLBACK. onDestroy sends a final exit event unless a configuration change is
 * happening.
 */
package com.welrovan.android.teltavo.presentation.splash.ui

import app.di.ComponentProvider
import app.di.ViewModelFactory
import app.events.OnboardingEvent
import app.onboarding.WelcomeBackPressedCallback
import app.welcome.WelcomeOnBoardingViewModel
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherViewModel
import com.welrovan.android.onboarding.OnBoardingScreen
import com.welrovan.android.teltavo.R

class WelcomeOnBoardingActivity :OnBoardingScreen(){
    /**
     * Set only when ComponentProvider returns a component. If none is returned, the
     * ViewModelProvider call in onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModelFactory: ViewModelFactory
    var viewModel: WelcomeOnBoardingViewModel? = null

    companion object {
        @JvmField
        val initialValue = 0

        @JvmStatic
        fun handleActivityResult(mActivity: WelcomeOnBoardingActivity, result: Int) {
            when (result) {
                6514 -> {
                    mActivity.viewModel?.emit(OnboardingEvent.EXIT)
                    // The same code is returned as the activity result before finishing, so the
                    // caller can tell the two exit codes apart.
                    mActivity.setResult(result)
                    mActivity.finish()
                }
                6516 -> {
                    mActivity.viewModel?.emit(OnboardingEvent.EXIT)
                    mActivity.setResult(result)
                    mActivity.finish()
                }
                99 -> {
                    // The settings event depends on whether the chooser was reached from the
                    // fallback step or from the welcome step.
                    if (mActivity.viewModel?.state?.value == BibleOnBoardingState.CHOOSER_FROM_FALLBACK) {
                        mActivity.viewModel?.emit(OnboardingEvent.SETTING_SCREEN_FROM_FALLBACK)
                    } else {
                        mActivity.viewModel?.emit(OnboardingEvent.SETTING_SCREEN_FROM_WELCOME)
                    }
                    val naviHome = Intent(Settings.ACTION_HOME_SETTINGS)
                    // FLAG_ACTIVITY_NEW_TASK opens the system home settings in a task of its own.
                    naviHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mActivity.startActivity(naviHome)
                    mActivity.viewModel?.logEvent("Onboarding_SettingScreen_shown")
                }
            }
        }
    }

    private val backPressedCallback = WelcomeBackPressedCallback(this)

    /**
     * Only logs the click and does not call super, so this path never runs the default finish.
     */
    override fun onBackPressed() {
        reportBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentComponent = ComponentProvider.getComponent(this)
        parentComponent?.let {
            viewModelFactory = it.createMultiBindingMap()
        }
        // The view model is created through the factory and belongs to this activity, so it is
        // kept across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[WelcomeOnBoardingViewModel::class.java]
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        val mContainer = findViewById<ViewGroup>(android.R.id.content)
        // The layout is inflated off the main thread and set as content in the callback, so the
        // screen stays empty until inflation finishes.
        AsyncLayoutInflater(this).inflate(R.layout.launcher_onboarding_screen, mContainer) { view, _, _ ->
            setContentView(view)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isChangingConfigurations) return
        // A configuration change emits nothing. A missing mode reads as "just_once". Only
        // "always" takes the convert-exit path, and every other case emits EXIT.
        if (viewModel?.prefs?.getString(
                "current_launcher_mode", "just_once") ==
            "always") {
            emitPluConvertExit()
        } else {
            viewModel?.emit(OnboardingEvent.EXIT)
        }
    }

    /** The home chooser opened by a step answers under its request code. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code drives the flow; resultCode and data are ignored.
        handleActivityResult(this, requestCode)
    }

    override fun onResume() {
        super.onResume()
        // Back from the home chooser the launcher may now be the default: the launcher's mode is made
        // current (Launcher.onCreate does not run again under this screen), then read.
        ViewModelProvider(Launcher.getLauncher(this) ?: this)[LauncherViewModel::class.java].setCurrentLauncherMode {
            // Hops back to the main thread so that state changes and finish() run there, whatever
            // thread the callback uses.
            runOnUiThread {
                if (viewModel?.prefs?.getString("current_launcher_mode", "just_once") ==
                    "always"
                ) {
                    viewModel?.pushPluConvertedEvent()
                    // Pushes the converted event first, then takes the 6514 exit, which emits
                    // EXIT, sets that result and finishes.
                    handleActivityResult(this, 6514)
                } else if (viewModel?.state?.value == BibleOnBoardingState.CHOOSER_FROM_WELCOME ||
                    viewModel?.state?.value == BibleOnBoardingState.CHOOSER_FROM_FALLBACK
                ) {
                    viewModel?.logEvent("Onboarding_FallbackScreen_shown", 0)
                    viewModel?.changeState(BibleOnBoardingState.FALLBACK)
                }
            }
        }
    }

    /**
     * Any state other than FALLBACK is logged as a welcome screen back click.
     */
    fun reportBackPressed() {
        if (viewModel?.state?.value == BibleOnBoardingState.FALLBACK) {
            viewModel?.logEvent("Onboarding_FallbackScreen_backButton_clicked")
        } else {
            viewModel?.logEvent("Onboarding_WelcomeScreen_backButton_clicked")
        }
    }

    /**
     * Only the two settings-screen pending events lead to a convert exit. Any other pending event
     * emits nothing here, so onDestroy sends no exit event on that path.
     */
    private fun emitPluConvertExit() {
        if (viewModel?.pendingEvent == OnboardingEvent.SETTING_SCREEN_FROM_FALLBACK) {
            viewModel?.emit(OnboardingEvent.EXIT_PLU_CONVERT_FROM_FALLBACK)
        } else if (viewModel?.pendingEvent == OnboardingEvent.SETTING_SCREEN_FROM_WELCOME) {
            viewModel?.emit(OnboardingEvent.EXIT_PLU_CONVERT_FROM_WELCOME)
        }
    }
}
