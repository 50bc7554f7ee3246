/*
 * Listens for profile broadcasts on newer SDKs and, when a broadcast for the current user reports
 * the profile available with quiet mode off, sets a stored "scroll_to_private_tab" flag and logs
 * an event. onReceive checks the intent, the user extra, the user, the Launcher and the action
 * before acting. registerReceiver and unregisterReceiver share the same SDK guard, so they act on
 * the same devices and should be called as a pair with the same context.
 */
package com.android.launcher3.privatespace

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import android.os.UserHandle

import androidx.core.content.ContextCompat

import com.android.launcher3.Launcher

import animation.PrefsHolder

import app.search3.SharedPreferencesDataStore
import app.search3.SearchUtils

import logging.Logger2

import utils.currentUserHandle

class PrivateProfileReceiver(context: Context) : BroadcastReceiver() {
    /**
     * The data store comes from the constructor's context, once, not from the context given to
     * onReceive.
     */
    private val sharedPreferences = PrefsHolder.getInstance(context).dataStore as SharedPreferencesDataStore

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            Logger2.debug("Launcher", "broadcast received".plus(intent.action))
            if (intent.hasExtra(Intent.EXTRA_USER) && context != null) {
                // From SDK 33 the typed getter is used; older versions read the extra untyped and
                // safe-cast it, so an extra of another type becomes null.
                val parcelableExtra: UserHandle? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(Intent.EXTRA_USER, UserHandle::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_USER) as? UserHandle
                }

                if (parcelableExtra is UserHandle) {
                    val currentUser = context.currentUserHandle
                    // Only broadcasts about the current user are handled, and only when a Launcher
                    // can be obtained; added and removed events are filtered out here even though
                    // the filter registers them.
                    if (parcelableExtra == currentUser && Launcher.getLauncher(context) != null &&
                        intent.action != "android.intent.action.PROFILE_ADDED" &&
                        intent.action != "android.intent.action.PROFILE_REMOVED") {
                        if (intent.action == "android.intent.action.PROFILE_AVAILABLE") {
                            // Quiet mode defaults to true, so a broadcast without the extra is
                            // treated as still locked and records nothing.
                            if (!intent.getBooleanExtra(Intent.EXTRA_QUIET_MODE, true)) {
                                sharedPreferences.putBoolean("scroll_to_private_tab", true)
                                SearchUtils.logEventWithDefaults("platform_private_space_authentication_success")
                            }
                        } else if (intent.action == "android.intent.action.PROFILE_UNAVAILABLE") {
                            intent.getBooleanExtra(Intent.EXTRA_QUIET_MODE, true)
                        }
                    }
                }
            }
        }
    }

    fun registerReceiver(context: Context) {
        // Below SDK 35 nothing is registered.
        if (Build.VERSION.SDK_INT >= 35) {
            val intentFilter = IntentFilter().apply {
                addAction("android.intent.action.PROFILE_ADDED")
                addAction("android.intent.action.PROFILE_REMOVED")
                addAction("android.intent.action.PROFILE_AVAILABLE")
                addAction("android.intent.action.PROFILE_UNAVAILABLE")
            }

            ContextCompat.registerReceiver(context, this, intentFilter, 2)
        }
    }

    fun unregisterReceiver(context: Context) {
        if (Build.VERSION.SDK_INT >= 35) {
            // unregisterReceiver throws if this receiver is not registered on that context, so it
            // should follow registerReceiver.
            context.unregisterReceiver(this)
        }
    }
}
