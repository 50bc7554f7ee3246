@file:JvmName("AnalyticsEvents")

package prefs2

/** Logs an analytics event with up to four values; params become the event's extra properties (analytics.logEventWithDefaults). */
fun logEventWithDefaults(
    eventName: String,
    str1: Any? = null,
    str2: Any? = null,
    str3: Any? = null,
    str4: Any? = null,
    params: Map<String, Any?>? = null
) = analytics.logEventWithDefaults(eventName, str1, str2, str3, str4, params)
