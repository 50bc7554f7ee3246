/*
 * Builds and logs an analytics event named by the caller, always tagged with the search source.
 * strvalue and strvalue2 are added only when they are non-null.
 */
package ch.android.launcher.search

import com.welrovan.android.model.CustomAnalyticsEvent
import analytics2.AnalyticsDelegate

internal fun SearchActivityViewModel.pushAnalyticsEventAction(
    actionEvent: String,
    strValue: String?,
    strValue2: String?,
) {
    val event = CustomAnalyticsEvent.Event.newEvent(actionEvent)
    event.addProperty("eventsrc", searchSource)
    strValue?.let { event.addProperty("strvalue", it) }
    strValue2?.let { event.addProperty("strvalue2", it) }
    AnalyticsDelegate.logEvent(event)
}
