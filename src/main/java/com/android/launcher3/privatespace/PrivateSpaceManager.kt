/*
 * Holds private-space state: one flag persisted in the shared data store and two in-memory flags,
 * whose combination decides whether the private tab is shown.
 */
package com.android.launcher3.privatespace

import android.content.Context

import animation.PrefsHolder

import app.search3.SharedPreferencesDataStore

class PrivateSpaceManager(val context: Context) {
    /**
     * Looks up the data store on every access.
     */
    private val defaultPreferences: SharedPreferencesDataStore
        get() = PrefsHolder.getInstance(context).dataStore as SharedPreferencesDataStore

    var isPrefPrivateSpaceAdded: Boolean
        get() = defaultPreferences.getBoolean("private_space_added", false)
        set(value) {
            defaultPreferences.putBoolean("private_space_added", value)
        }

    /**
     * In-memory only; it is separate from isPrefPrivateSpaceAdded, and neither updates the other.
     */
    var isPrivateSpaceAdded: Boolean = false

    var isPrivateContainerLocked: Boolean = true

    /**
     * With the defaults (not added, locked) this returns false.
     */
    fun showPrivateTab(): Boolean = isPrivateSpaceAdded && !isPrivateContainerLocked
}
