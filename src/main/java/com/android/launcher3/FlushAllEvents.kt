/*
 * Flushes pending analytics events, and for an uninstall waits 500 ms before setting the view
 * model's uninstall flag to true.
 */
package com.android.launcher3

import analytics2.AnalyticsDelegate
import kotlinx.coroutines.delay

internal suspend fun flushAllEvents(
    uninstall: Boolean,
    model: LauncherViewModel
) {
    AnalyticsDelegate.flushAllEvents2()
    if (uninstall) {
        delay(500)
        model._uninstallData.value = true
    }
}
