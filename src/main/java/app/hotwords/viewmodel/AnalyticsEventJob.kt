/*
 * Builds a custom analytics event from a category, an action and up to four optional strings, and
 * logs it through AnalyticsDelegate when it runs as a coroutine body.
 */
package app.hotwords.viewmodel

import analytics2.AnalyticsDelegate
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import tracking.analyticsDelegate

/**
 * Job that forwards analytics events to [AnalyticsDelegate.logEvent].
 * Does nothing while no analytics delegate is set.
 */
class AnalyticsEventJob(
    private val category: String,
    private val action: String,
    private val source: String?,
    private val value1: String?,
    private val value2: String?,
    private val value3: String?,
) : suspend (CoroutineScope) -> Unit {

    // Launched as a coroutine body by WallpaperViewModel.logEvent.
    override suspend fun invoke(scope: CoroutineScope) {
        if (analyticsDelegate == null) {
            return
        }

        // The event name is category and action joined with no separator, so "home" and "_tap"
        // give "home_tap"; each null optional value below is left out rather than added empty.
        val event = CustomAnalyticsEvent.Event.newEvent(category + action)
        if (source != null) {
            event.addProperty("eventsrc", source)
        }

        if (value1 != null) {
            event.addProperty("strvalue", value1)
        }

        if (value2 != null) {
            event.addProperty("strvalue2", value2)
        }

        if (value3 != null) {
            event.addProperty("strvalue3", value3)
        }

        AnalyticsDelegate.logEvent(event)
    }
}
