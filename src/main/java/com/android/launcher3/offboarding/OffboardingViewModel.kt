/*
 * Passes navigation requests and analytics events from the offboarding screens. launchScreen posts
 * a (screen type, bundle, replace) triple that observers receive through launchScreenData.
 * pushAnalyticsEvent builds a custom analytics event in a coroutine and hands it to
 * AnalyticsDelegate.
 */
package com.android.launcher3.offboarding

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsDelegate
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.launch
import app.search3.SingleLiveEvent
import sd.Q_2
import text.TextUtils2

class OffboardingViewModel : ViewModel() {

    private val _launchScreenData = SingleLiveEvent<Triple<Int, Bundle?, Boolean>>()
    /**
     * Exposed as read-only LiveData so that only this view model can post screen requests.
     */
    val launchScreenData: LiveData<Triple<Int, Bundle?, Boolean>> = _launchScreenData

    fun launchScreen(
        @OffboardingType.ScreenType screenType: Int,
        bundle: Bundle? = null,
        replace: Boolean
    ) {
        _launchScreenData.value = Triple(screenType, bundle, replace)
    }

    fun pushAnalyticsEvent(
        screen: String? = null,
        actionEvent: String,
        source: String? = null,
        strValue: String? = null,
        strValue2: String? = null
    ) {
        // The coroutine runs in viewModelScope, so pending logging is cancelled once the view
        // model is cleared.
        viewModelScope.launch(Q_2.c) {
            // A null or empty screen leaves actionEvent unchanged. Otherwise screen and
            // actionEvent are joined with TextUtils2.concat.
            val actionEvent = if (!screen.isNullOrEmpty()) {
                TextUtils2.concat(screen, actionEvent)
            } else {
                actionEvent
            }
            // Each optional property is added only when its argument is non-null, so omitted
            // values never appear on the event.
            val analyticsEvent = CustomAnalyticsEvent.Event.newEvent(actionEvent).apply {
                source?.let { addProperty("eventsrc", it) }
                strValue?.let { addProperty("strvalue", it) }
                strValue2?.let { addProperty("strvalue2", it) }
            }

            AnalyticsDelegate.logEvent(analyticsEvent)
        }
    }
}
