/*
 * Refreshes remote config in a chain of three steps. refreshRemoteConfigs checks a stale flag in
 * default preferences and starts a fetch. onConfigFetchComplete activates the fetched values on
 * success or logs the failure. applyFetchedConfig clears the flag, copies the monetization flags
 * into the cache and checks for A/B changes. The stale flag is cleared only after activation
 * completes, so a failed fetch leaves it set for the next call.
 */
package com.android.launcher3

import abtest.RemoteConfigs
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import logging.Logger

fun LauncherViewModel.refreshRemoteConfigs() {
    viewModelScope.launch {
        // Fetch the remote config again only when it has been marked stale
        if (getDefaultPreferences().getBoolean("config_stale", false)) {
            // This is set before the fetch starts, so it records an attempt, not a successful
            // fetch.
            getDefaultPreferences().putBoolean("remote_config_refreshed", true)
            // A minimum fetch interval of 0 seconds requests fresh values instead of cached ones.
            FirebaseRemoteConfig.getInstance().fetch(0L)
                .addOnCompleteListener { task -> onConfigFetchComplete(task) }
        }
    }
}

private fun LauncherViewModel.onConfigFetchComplete(task: Task<*>) {
    if (task.isSuccessful) {
        Logger.debug("SPECTRUM", "LauncherViewModel: refreshRemoteConfigs(); Success")
        Logger.debug(LauncherViewModel.TAG, "remote config fetch success")
        // The listener fires whether activation succeeded or failed.
        FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener { applyFetchedConfig() }
    } else {
        Logger.error("SPECTRUM", "LauncherViewModel: refreshRemoteConfigs(); Fail")
        Logger.error(LauncherViewModel.TAG, "failed to fetch remote config: " + task.exception)
    }
}

private fun LauncherViewModel.applyFetchedConfig() {
    getDefaultPreferences().putBoolean("config_stale", false)
    try {
        Logger.debug("SPECTRUM", "Config Updated")
        // The cache write runs in a coroutine launched from RemoteConfigs.scope that launches
        // again in viewModelScope, so it may not have finished when checkAbConfigChange runs.
        RemoteConfigs.scope.launch {
            viewModelScope.launch {
                TypeTagConfigManager.updateConfigValues()
            }
        }
        checkAbConfigChange()
    } catch (e: Exception) {
        Logger.error(LauncherViewModel.TAG, e.message)
    }
}
