package common

import analytics2.AnalyticsDelegate
import android.content.Context
import com.android.launcher3.LauncherAppState
import com.welrovan.android.model.CustomAnalyticsEvent

object CommonUtils {
    /** Logs one event with its value as "strvalue". */
    fun sendEvent(eventName: String, value: Any?) {
        AnalyticsDelegate.logEvent(CustomAnalyticsEvent.Event.newEvent(eventName).addProperty("strvalue", value))
    }

    /** The dock search bar sits below the hotseat, so a grid without a hotseat has none. */
    fun isDockSearchSupported(context: Context): Boolean =
        LauncherAppState.getIDP(context).numHotseatIcons > 0
}
