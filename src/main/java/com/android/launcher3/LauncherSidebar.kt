package com.android.launcher3

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.freeze.SidebarDrawDelayDetector
import com.android.launcher3.inapprating.InAppRatingDialog
import com.welrovan.android.shortcuts.ShortcutFlavourModel
import com.welrovan.android.shortcuts.id.IndividualIdentifier
import com.welrovan.android.sidebar.SidebarHost
import com.welrovan.android.sidebar.SidebarView
import deeplink.AppActionEvent

/**
 * The launcher's sidebar (the -1 screen): it lays the sidebar page over the home screen, opens it
 * (swipe right past the first page, the notch, or an intent with "show_sidebar_direct") and closes
 * it (back, or a swipe left that the page hands on), and passes the activity's lifecycle to the page.
 */
class LauncherSidebar(private val launcher: Launcher) : SidebarHost {
    /** The page shown in the sidebar; null while none is set. */
    var page: SidebarView? = null
        private set
    var isOpen = false
        private set
    /** The page's small stand-in in the home screen's notch: a tab in the page's colour, described as opening the page. */
    var thumbnailView: View? = null
        private set
    private var downX = 0f

    /** Hands the page its host and lays it, closed, over the home screen. */
    fun setPage(page: SidebarView, container: ViewGroup) {
        this.page = page
        page.setSidebarHost(this)
        page.getView().visibility = View.GONE
        container.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        thumbnailView = View(launcher).apply {
            setBackgroundColor(ContextCompat.getColor(launcher, page.getFlavourColor()))
            contentDescription = launcher.getString(R.string.notch_open_sidebar)
        }
        // An open is timed until the page draws, to catch a sidebar that stopped drawing.
        page.getView().viewTreeObserver.addOnDrawListener { if (isOpen) SidebarDrawDelayDetector.onSidebarDrawCalled() }
    }

    override fun activity(): AppCompatActivity = launcher

    override fun showSidebar() {
        val page = page ?: return
        page.getView().translationX = 0f
        page.onSidebarMove(1f)
        if (isOpen) return
        isOpen = true
        SidebarDrawDelayDetector.onSidebarOpenEventStarting(launcher)
        page.getView().visibility = View.VISIBLE
        page.onSidebarVisibilityChanged(true)
        page.onSidebarResume()
    }

    fun hideSidebar() {
        val page = page ?: return
        if (!isOpen) return
        isOpen = false
        page.onSidebarMove(0f)
        page.getView().visibility = View.GONE
        page.onSidebarVisibilityChanged(false)
    }

    /**
     * Shown once: the launcher's view model records it in the launcher's default preferences, where
     * the page's SwipeRatingPrompt looks before asking again.
     */
    override fun openFiveStarRatingDialog() {
        ViewModelProvider(launcher)[LauncherViewModel::class.java].markFiveStarRatingShown()
        InAppRatingDialog().show(launcher.supportFragmentManager, InAppRatingDialog.TAG)
    }

    /** The page follows a drag to the left; let go past a quarter of its width, it closes. */
    override fun sendToService(event: MotionEvent) {
        val view = page?.getView() ?: return
        val dx = minOf(0f, event.rawX - downX)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.rawX
            MotionEvent.ACTION_MOVE -> {
                view.translationX = dx
                page?.onSidebarMove(1f + dx / view.width.coerceAtLeast(1))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (dx < -view.width / 4f) hideSidebar() else showSidebar()
        }
    }

    suspend fun getFlavourShortcut(shortcutId: IndividualIdentifier): ShortcutFlavourModel? =
        page?.getFlavourShortcut(shortcutId)

    /** True when back closed the sidebar or the page handled it. */
    fun onBackPressed(): Boolean {
        if (!isOpen) return false
        if (page?.canProcessBack() != true) hideSidebar()
        return true
    }

    /** An intent for the launcher: "show_sidebar_direct" opens the sidebar; a "sidebar_action" goes to the page. */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.getBooleanExtra("show_sidebar_direct", false)) showSidebar()
        // A deep link into the page's tabs (media://minus_one?tab=..., the Bible notifications' taps) opens it there.
        if (intent.data?.host == "minus_one") { showSidebar(); page?.setDeepLinkPayload(AppActionEvent(intent.data)) }
        if (intent.hasExtra("sidebar_action")) page?.handleSidebarActionIntent(intent)
    }

    fun onResume() {
        page?.onActivityResume()
        if (isOpen) page?.onSidebarResume()
    }

    fun onPause() {
        page?.onActivityPause()
    }

    fun onDestroy() {
        page?.onActivityDestroy()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        page?.onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        page?.onRequestPermissionResult(requestCode, permissions, grantResults)
    }
}
