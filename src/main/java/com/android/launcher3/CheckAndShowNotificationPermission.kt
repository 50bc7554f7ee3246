/*
 * Asks the system, through the supplied launcher, for the POST_NOTIFICATIONS permission; the
 * answer reaches the launcher's registered callback.
 */
package com.android.launcher3

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

private suspend fun checkAndShowNotificationPermission(notificationPermissionLauncher: ActivityResultLauncher<String>) {
    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
}
