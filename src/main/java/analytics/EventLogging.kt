@file:JvmName("EventLogging")

package analytics

import app.search3.SearchUtils

/**
 * Kotlin callers' form of SearchUtils.logEvent: an event with up to four positional values and named
 * extra properties, sent through the app's analytics.
 */
fun logEventWithDefaults(
    eventName: String,
    str1: Any? = null,
    str2: Any? = null,
    str3: Any? = null,
    str4: Any? = null,
    params: Map<String, Any?>? = null,
) = SearchUtils.logEvent(eventName, str1, str2, str3, str4, params?.toList())
