@file:JvmName("AnalyticsEvents")

package prefs2

import app.search3.SearchUtils

/** Logs an analytics event with up to four values; params become the event's extra properties. */
fun logEventWithDefaults(
    eventName: String,
    str1: Any? = null,
    str2: Any? = null,
    str3: Any? = null,
    str4: Any? = null,
    params: Map<String, Any?>? = null
) = SearchUtils.logEventWithDefaults(eventName, str1, str2, str3, str4, params?.toList())
