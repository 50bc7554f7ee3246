/*
 * Mutable record of an app's name, package, launch intent and icon.
 */
package com.android.launcher3.database

import android.content.Intent

/**
 * Being a data class, equals and hashCode use all four mutable properties.
 */
data class LocalApp
    (
    var name: String,
    var packageName: String,
    var launcherIntent: Intent,
    var customIcon: Int = -1
)
