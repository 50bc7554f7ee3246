/*
 * Logs how the launcher was opened and schedules follow-up work. A default launcher schedules the
 * active worker. Otherwise the intent's categories decide the path: HOME or LAUNCHER logs a
 * home-screen-prompt event and schedules the inactive worker, and any other category set logs a
 * first-open event.
 */
package com.android.launcher3

import analytics2.AnalyticsDelegate
import android.app.Application
import android.content.Intent
import com.welrovan.android.model.CustomAnalyticsEvent
import logging.Logger2
import worker.LauncherActiveScheduler
import worker.LauncherInactiveScheduler

internal suspend fun fireLauncherActEvent(
    intent: Intent?,
    model: LauncherViewModel
) {
    // A null intent, or one with no category set, is treated as a LAUNCHER start and so takes the
    // home_screen_prompt branch when not default.
    val categories = intent?.categories ?: hashSetOf(Intent.CATEGORY_LAUNCHER)
    val TAG = LauncherViewModel.TAG
    Logger2.i(
        TAG,
        "Checking isDefaultLauncher " + model.isDefaultLauncher()
    )
    if (model.isDefaultLauncher()) {
        val application = model.getApplication<Application>()
        model.getDaysAfterInstall()
        LauncherActiveScheduler.schedule(application)
        Logger2.d(TAG, "LauncherActiveWorker schedule")
    } else if (categories.contains(Intent.CATEGORY_HOME) || categories.contains(
            Intent.CATEGORY_LAUNCHER
        )
    ) {
        // Reached when this is not the default launcher but the categories include HOME or
        // LAUNCHER.
        val event = CustomAnalyticsEvent.Event.newEvent(
            "launcher_act_justonce"
        ).addProperty(
            "event_label",
            "home_screen_prompt"
        )
        AnalyticsDelegate.logEvent(event)
        Logger2.d(TAG, "LauncherInActiveWorker schedule")
        LauncherInactiveScheduler.schedule(model.getApplication<Application>())
    } else {
        // Reached only when the intent carries categories and none of them is HOME or LAUNCHER.
        val event = CustomAnalyticsEvent.Event.newEvent(
            "launcher_act_first_open"
        ).addProperty(
            "event_label",
            "default_flow"
        )
        AnalyticsDelegate.logEvent(event)
    }
}
