package com.welrovan.android.sidebar

import android.content.Intent
import android.view.View
import com.google.android.gms.ads.AdSize
import com.welrovan.android.shortcuts.ShortcutFlavourModel
import deeplink.AppActionEvent
import com.welrovan.android.shortcuts.id.IndividualIdentifier
import widget.WidgetSetupListener

/**
 * A page shown in the launcher's sidebar (the -1 screen). The host hands it a SidebarHost first,
 * then passes on the sidebar's movement and visibility and the activity's lifecycle.
 */
interface SidebarView {
    fun setSidebarHost(host: SidebarHost)

    fun getView(): View

    fun getFlavourColor(): Int

    fun onSidebarMove(value: Float)

    fun onSidebarVisibilityChanged(visible: Boolean)

    fun onSidebarResume()

    /** True when the page handled back itself. */
    fun canProcessBack(): Boolean

    fun getLoadingScreenView(): View?

    fun getWelcomeSplashScreenIntent(): Intent

    fun getWidgetSetupListener(): WidgetSetupListener

    /** The ad units to load ahead, with their sizes. */
    fun getPreLoadAdUnitIds(): Map<String, Array<AdSize>>

    suspend fun getFlavourShortcut(shortcutId: IndividualIdentifier): ShortcutFlavourModel?

    /** An intent the launcher received for this page (e.g. from one of its shortcuts). */
    fun handleSidebarActionIntent(intent: Intent) {}

    /** A deep link into the page's tabs that the launcher received (media://minus_one?tab=...). */
    fun setDeepLinkPayload(deeplinkPayload: AppActionEvent?) {}

    fun onBindAddScreenCalled() {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onRequestPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun onActivityPause()

    fun onActivityResume()

    fun onActivityDestroy()
}
