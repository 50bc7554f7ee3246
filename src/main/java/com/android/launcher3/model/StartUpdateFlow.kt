/*
 * Bundles Play in-app update info with the update type chosen to start.
 */
package com.android.launcher3.model

import com.google.android.play.core.appupdate.AppUpdateInfo

data class StartUpdateFlow (val appUpdateInfo: AppUpdateInfo, val finalAppUpdateType :Int)
