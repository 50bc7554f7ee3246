/*
 * Header view for the unlocked private-space tab, with install, lock and settings buttons.
 * Construction inflates the binding into this layout, looks up the activity context and Launcher,
 * builds the settings intent and attaches the click listeners. The install button does nothing
 * until setAppsList supplies the apps list; it then looks up an app by package name for the
 * current user, tags the button with it and passes the click to the all-apps click handler. Lock
 * calls lockPrivateSpace and settings starts the privacy settings screen; each click first logs an
 * analytics event.
 */
package com.android.launcher3.privatespace

import logging.Logger2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.UserHandle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.launcher3.Launcher
import com.android.launcher3.allapps.AlphabeticalAppsList
import com.android.launcher3.databinding.LayoutPrivateSpaceUnlockedHeaderBinding
import com.android.launcher3.model.AppLaunchTracker
import com.android.launcher3.touch.ItemClickHandler
import com.android.launcher3.views.ActivityContext

import app.search3.SearchUtils

import utils.currentUserHandle
import utils.lockPrivateSpace

class WorkTabHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "WorkTabHeaderView"
    }

    private var activityContext: ActivityContext? = null
    private var appsList: AlphabeticalAppsList? = null
    private lateinit var binding: LayoutPrivateSpaceUnlockedHeaderBinding
    private var launcher: Launcher? = null

    /**
     * Built once in initialize and reused on each settings click.
     */
    private var privateSpaceSettingsIntent: Intent? = null

    private fun initListeners() {
        binding.psInstallAppButton.setOnClickListener {
            onInstallAppClick(it)
        }
        binding.psLockButton.setOnClickListener {
            onLockClick(it)
        }
        binding.psSettingsButton.setOnClickListener {
            onSettingsClick(it)
        }
    }

    /**
     * Does nothing if no apps list is set, the list has no store, or the app is not found for the
     * current user.
     */
    private fun onInstallAppClick(button: View) {
        SearchUtils.logEventWithDefaults("platform_private_space_app_install_click")
        appsList?.let {
            val userHandle: UserHandle? = button.context.currentUserHandle
            val allAppsStore = it.allAppsStore
            allAppsStore?.getApp("com.android.vending", userHandle)?.let { appInfo ->
                button.tag = appInfo
                ItemClickHandler.getInstance(AppLaunchTracker.CONTAINER_ALL_APPS).onClick(button)
            }
        }
    }

    private fun onLockClick(button: View) {
        SearchUtils.logEventWithDefaults("platform_private_space_lock_click")
        lockPrivateSpace(context, false)
    }

    private fun onSettingsClick(button: View) {
        SearchUtils.logEventWithDefaults("platform_private_space_app_settings_click")
        // If no activity handles the intent, the error is logged and the click does nothing.
        try {
            val intent = privateSpaceSettingsIntent
            if (intent != null) {
                context?.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            Logger2.error(TAG, "privacy settings page activity not found")
        }
    }

    private fun initialize(context: Context) {
        // The layout is attached to this view, and the binding must exist before initListeners
        // reads its buttons.
        binding = LayoutPrivateSpaceUnlockedHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        activityContext = ActivityContext.lookupContext(context)
        privateSpaceSettingsIntent = Intent("android.settings.PRIVACY_SETTINGS").apply {
            addFlags(268435456)
        }
        launcher = Launcher.getLauncher(context)
        initListeners()
    }

    fun setAppsList(apps: AlphabeticalAppsList) {
        appsList = apps
    }

    /**
     * This init block comes after the field declarations, so their initial values are set first
     * and initialize() then assigns the fields.
     */
    init {
        initialize(context)
    }
}
