package com.android.launcher3.model

/**
 * Pairs appUpdateInfo with finalAppUpdateType; neither can be reassigned after construction.
 */
data class StartUpdateFlow (val appUpdateInfo: C6.a, val finalAppUpdateType :Int)
