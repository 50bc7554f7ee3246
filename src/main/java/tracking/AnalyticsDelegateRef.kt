package tracking

import analytics2.AnalyticsDelegate
import delegates.AnalyticsDelegateImpl

/** The analytics delegate behind AnalyticsDelegate's static calls, as the wallpaper events check it. */
val analyticsDelegate: AnalyticsDelegateImpl?
    get() = AnalyticsDelegate.getDelegate()
