/*
 * Dismisses notification 101612 unconditionally when force is set, and otherwise only when the
 * default-home helper exists and reports that the chooser should be shown.
 */
package com.android.launcher3

import com.android.launcher3.util.AppDefaultNotificationUtil

internal suspend fun hideAppDefaultNotification(
    force: Boolean,
    model: LauncherViewModel
) {
    if (force) {
        AppDefaultNotificationUtil.dismissNotification(
            model.getContext(), 101612
        )
    } else {
        // A null defaultHomeCompat leaves the notification in place.
        val defaultHomeCompat = model.defaultHomeCompat
        if (defaultHomeCompat != null && defaultHomeCompat.shouldShowChooser()) {
            AppDefaultNotificationUtil.dismissNotification(
                model.getContext(),
                101612
            )
        }
    }
}
