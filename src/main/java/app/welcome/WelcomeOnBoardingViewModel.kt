package app.welcome

import android.app.Application
import androidx.lifecycle.MutableLiveData
import abtest.RemoteConfigs
import animation.PrefsHolder
import app.base.BaseViewModel
import app.events.OnboardingEvent
import com.welrovan.android.teltavo.presentation.splash.ui.BibleOnBoardingState
import onboarding.AppIntroData
import onboarding.OnBoardingData

/**
 * The default-launcher onboarding: which screen is shown (state) and the last settings visit
 * (pendingEvent), which decides how a conversion to default launcher is reported.
 */
class WelcomeOnBoardingViewModel(application: Application) : BaseViewModel() {
    val prefs = PrefsHolder.getInstance(application).prefs
    val state = MutableLiveData(BibleOnBoardingState.INTRO)
    var pendingEvent: OnboardingEvent? = null
    /** Set once the welcome video has played (or was skipped). */
    val videoShown = MutableLiveData(false)
    /** The steps' images and texts; without them each step shows its layout's own. */
    var introData: OnBoardingData? = null
    /** The welcome step's links (remote config) and carousel pages, of which nothing hands any in. */
    val appIntroData = AppIntroData(
        RemoteConfigs.getString("privacy_policy_url"), RemoteConfigs.getString("terms_of_service_url"), ArrayList()
    )

    fun welcomeData(): AppIntroData? = introData?.introData ?: appIntroData

    override fun reload() {}

    fun setState(newState: BibleOnBoardingState) {
        state.postValue(newState)
    }

    fun changeState(newState: BibleOnBoardingState) {
        state.value = newState
    }

    /** Reports the step; a settings visit is also kept as the pending event. */
    fun emit(event: OnboardingEvent) {
        if (event == OnboardingEvent.SETTING_SCREEN_FROM_WELCOME || event == OnboardingEvent.SETTING_SCREEN_FROM_FALLBACK) {
            pendingEvent = event
        }
        logEvent("Onboarding_" + event.name)
    }

    /** Reports that the launcher became the default one during the onboarding. */
    fun pushPluConvertedEvent() {
        logEvent("Onboarding_PLU_Converted", pendingEvent?.name)
    }
}
