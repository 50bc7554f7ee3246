/*
 * Runs the A/B experiment sync on the Q_2.c dispatcher and logs one analytics event when the sync
 * reports a change.
 */
package com.android.launcher3

import abtest.AbExperimentSync
import analytics2.AnalyticsDelegate
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.withContext
import sd.Q_2

internal suspend fun checkAbConfigChange() {
    var hasChange = false
    withContext(Q_2.c) {
        hasChange = AbExperimentSync()
    }
    // hasChange stays false unless the sync returns true, so nothing is logged when no change
    // occurred.
    if (hasChange) {
        val event = CustomAnalyticsEvent.Event.newEvent("Platform_ABExp_Updated")
        AnalyticsDelegate.logEvent(event)
    }
}
