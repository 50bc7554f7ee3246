/*
 * Shows the system home picker, or requests the home role, and pairs the picker with a hint asking
 * the user to choose this launcher. showHomeChooser first enables FakeLauncherActivity and starts
 * a HOME intent. When the remote flag is on, it then passes a chooser view to addOverlay if
 * overlays may be drawn, or to showToast otherwise, and finally resets the component. addOverlay
 * and dismiss share addingOverlay, the cached views and a main-thread dismiss timer.
 * chooserShowing makes dismiss report chooserDismissed to the static chooserListener only once
 * after showHomeChooser or requestHomeRole has set it.
 */
package app.ui

import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.ViewCompat

import abtest.RemoteConfigs
import analytics2.AnalyticsDelegate
import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore
import ch.android.launcher.ChooserToastActivity
import ch.android.launcher.fake_launcher.FakeLauncherActivity

import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.util.MiscUtils
import com.welrovan.android.model.CustomAnalyticsEvent

import overlay.chooser.ChooserViewFactory

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the context weakly; once it has been collected, showHomeChooser returns without showing
 * anything. Subclasses supply shouldShowChooser and onChooserAction.
 */
abstract class DefaultHomeChooser(protected val contextRef: WeakReference<Context>) {
    /**
     * Set by the first addOverlay call so that later calls return at once; it is cleared when the
     * overlay is removed or adding the view throws.
     */
    @JvmField
    val addingOverlay = AtomicBoolean(false)


    /**
     * Fetched on the first addOverlay pass and then kept. While it is still null, dismiss stops
     * after cancelling the toast, so overlay views are only removed after an overlay has been
     * added.
     */
    protected var windowManager: WindowManager? = null
    /**
     * The pending auto-removal posted by addOverlay; dismiss does not cancel it, only the next
     * addOverlay pass does.
     */
    private var dismissTask: Runnable? = null
    private var toast: Toast? = null
    /**
     * Bound to the main looper, so the dismiss task runs on the UI thread whichever thread called
     * addOverlay.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The portrait hint from ChooserViewFactory; like landscapeChooserView, it is reused while
     * attached and set to null by dismiss only when it was attached.
     */
    private var chooserView: View? = null
    private var landscapeChooserView: View? = null
    /**
     * True from showHomeChooser or requestHomeRole until dismiss; the getAndSet there means two
     * dismiss calls in a row notify the listener only once.
     */
    private val chooserShowing = AtomicBoolean(false)


    private var chooserShownTime = 0L
    /**
     * Resolved on the first getPrefs call from whatever contextRef holds at that moment, then
     * cached for later calls.
     */
    private val prefs = lazy { PrefsHolder.from(contextRef.get()).prefs }
    fun getPrefs(): SharedPreferencesDataStore {
        return prefs.value
    }

    abstract fun shouldShowChooser(): Boolean


    abstract fun onChooserAction(chooser: String)

    /**
     * Removes the View from WindowManager
     * @param v View to be removed
     */
    fun removeViewSafely(v: View) {
        try {
            // removeViewImmediate throws for a view the window manager does not hold, so detached
            // views are skipped.
            if (!ViewCompat.isAttachedToWindow(v)) return
            windowManager?.removeViewImmediate(v)
        } catch (e: Exception) {
            // Errors are only logged, so callers such as the dismiss task go on to clear
            // addingOverlay.
            e.message?.let { Log.d("#DefaultHomeCompat#", it) }
        }
    }

    /**
     * Adds the view with WindowManager.LayoutParams
     * @param ctx Context of appllication to be used
     * @param overlayParams LayoutParams to be set while adding
     * @param view view to be added
     */
    fun addOverlay(
        ctx: Context,
        overlayParams: WindowManager.LayoutParams,
        view: View
    ) {
        // getAndSet returns the old value: the first call sees false and proceeds, while any call
        // made before the flag is cleared sees true and leaves the view and timer untouched.
        if (addingOverlay.getAndSet(true)) return
        try {
            // dismiss clears the flag but leaves the earlier timer posted; removing it here stops
            // a stale task from taking down the new view before its own 5000 ms have passed.
            dismissTask?.let { handler.removeCallbacks(it) }
            if (windowManager == null) windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // As androidx.browser.trusted.ValueDispatchRunnable kind 14 and TouchActionListener kind 0 do (the latter is
            // still out of the build): the overlay goes, and the flag clears, on the timeout or an outside touch.
            dismissTask = Runnable { removeViewSafely(view); addingOverlay.set(false) }
            // ACTION_OUTSIDE reaches the view only because showHomeChooser sets
            // FLAG_WATCH_OUTSIDE_TOUCH; returning false leaves the event unconsumed.
            view.setOnTouchListener { v, e -> if (e.action == MotionEvent.ACTION_OUTSIDE) { removeViewSafely(v); addingOverlay.set(false) }; false }
            // A view that is already attached stays as it is and only gets a fresh listener and
            // timer.
            if (!ViewCompat.isAttachedToWindow(view)) {
                if (view.parent != null) removeViewSafely(view)
                windowManager?.addView(view, overlayParams)
            }
            // Example: a view added at time t is removed, and the flag cleared, at t + 5000 ms
            // unless an outside touch comes first.
            dismissTask?.let { handler.postDelayed(it, 5000) }
        } catch (e: Exception) {
            // If addView throws, no timer has been posted yet; clearing the flag lets a later
            // showHomeChooser try again.
            e.message?.let { Log.d("#DefaultHomeCompat#", it) }
            addingOverlay.set(false)
        }
    }



    fun dismiss() {
        if (chooserShowing.getAndSet(false)) {
            chooserListener?.chooserDismissed()
        }
        toast?.cancel()
        toast = null
        if (windowManager == null) return
        // Each view is removed and dropped only when attached; a detached one stays cached for the
        // next showHomeChooser.
        landscapeChooserView?.let {
            if (ViewCompat.isAttachedToWindow(it)) {
                windowManager?.removeViewImmediate(landscapeChooserView)
                landscapeChooserView = null
            }
        }

        chooserView?.let {
            if (ViewCompat.isAttachedToWindow(it)) {
                windowManager?.removeViewImmediate(chooserView)
                chooserView = null
            }
        }
        // Reset even when neither view was attached, so the next addOverlay is not blocked by a
        // still-pending timer.
        addingOverlay.set(false)
    }

    fun showToast(ctx: Context, view: View?) {
        // From API 30 the hint comes from ChooserToastActivity and view is ignored; custom Toast
        // views are deprecated at that level.
        if (SDK_INT >= 30) {
            val intent = Intent(ctx, ChooserToastActivity::class.java)
            // NEW_TASK is required because ctx need not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
            return
        }
        // Below API 30, a null view shows nothing.
        view ?: return
        if (toast == null) toast = Toast(ctx)
        // On the first call the new Toast has no view, so this check is skipped; later calls
        // return while the previous hint is still on screen.
        toast?.view?.isShown?.let {
            if (it) {
                Log.d("#DefaultHomeCompat#", "toast already showing do nothing")
                return
            }
        }
        // Pinned to the top, spanning the full width, with no offset.
        toast?.setGravity(
            Gravity.TOP or Gravity.FILL_HORIZONTAL,
            0,
            0
        )
        toast?.duration = Toast.LENGTH_LONG
        toast?.view = view
        toast?.show()
    }

    fun requestHomeRole(ctx: Context) {
        // The listener is told the chooser is shown before any role check, even when the role is
        // already held and nothing opens.
        chooserShownTime = System.currentTimeMillis()
        chooserShowing.set(true)
        chooserListener?.chooserShown()
        val roleManager = ctx.getSystemService(RoleManager::class.java)
        // When the home role is not available, the else branch sends the user to the system home
        // settings instead.
        if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {
            if (roleManager.isRoleHeld(RoleManager.ROLE_HOME)) return

            // When no Launcher comes from ctx, a plain HOME intent is started and the prefs below
            // are left alone.
            val launcher = Launcher.getLauncher(ctx)
            val isScompleted = getPrefs().getBoolean("is_on_boarding_complete",false)
            val chooserShownCount = getPrefs().getInt("chooser_shown_count",0)
            val chooserTypes = getPrefs().getString("chooser_type","Primary")

            if (launcher != null) {
                // The show time is stored only after onboarding. The event and counter update only
                // when the stored type is Primary; for example, a stored count of 2 logs strvalue2
                // 3 and saves 3.
                if (isScompleted) {
                    getPrefs().putLong("chooser_shown_time", System.currentTimeMillis())
                    if(chooserTypes == "Primary") {
                        val chooser = CustomAnalyticsEvent.Event.newEvent("Homescreen_Chooser_Shown")
                            .addProperty("strvalue", "Primary")
                            .addProperty("strvalue2", chooserShownCount + 1)
                        AnalyticsDelegate.logEvent(chooser)
                        getPrefs().putString("chooser_type", "Primary")
                        getPrefs().putInt("chooser_shown_count", chooserShownCount + 1)
                    }

                }
                val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
                // The result of the role dialog returns to the launcher under this request code.
                launcher.startActivityForResult(intent, 24543)
            } else {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(intent)
            }
        } else {
            val i = Intent(Settings.ACTION_HOME_SETTINGS)
            ctx.startActivity(i)
        }
    }

    /**
     * Shows the system home chooser together with an overlay or toast hint
     * that asks the user to pick this launcher as the default one
     * @see showToast
     */
    fun showHomeChooser() {
        // Set before the context check, so a collected context still leaves chooserShowing true
        // while the listener is never told.
        chooserShowing.set(true)
        val ctx = contextRef.get() ?: return
        // b_2 is the shrunk Glide class; its static call on the context is taken as Glide.get.
        com.bumptech.glide.Glide.get(ctx)
        val packageManager = ctx.packageManager
        val compName = ComponentName(ctx, FakeLauncherActivity::class.java)

        // temporarily enable the fake launcher activity
        packageManager.setComponentEnabledSetting(compName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP)

        val selector = Intent(Intent.ACTION_MAIN)
        selector.addCategory(Intent.CATEGORY_HOME)
        selector.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(selector)

        // With the remote flag off, only the system picker appears and the component is then
        // reset.
        if (RemoteConfigs.getBoolean("show_launcher_chooser")) {
            // Landscape uses the inflated dialog layout and portrait the view from
            // ChooserViewFactory; both go through the same overlay-or-toast choice.
            val inLandscapeMode = MiscUtils.isDeviceInLandscapeMode(ctx)
            if (inLandscapeMode) {
                val layoutInflater = ctx.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater

                // Inflated without a parent because it goes straight to the WindowManager; an overlay
                // view that is still attached is kept.
                if (landscapeChooserView?.let { ViewCompat.isAttachedToWindow(it) } != true) {
                    landscapeChooserView  = layoutInflater.inflate(R.layout.landscape_chooser_dialog_found, null)
                }

                // Drawing over other apps needs this permission; without it, the hint falls back
                // to showToast.
                if (Settings.canDrawOverlays(ctx)) {
                    // Full width and wrap height, placed at the top. Not focusable and not touch
                    // modal, so touches outside pass to the picker below, while watch-outside lets
                    // the listener in addOverlay see them.
                    val overlayParams = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    )
                    overlayParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    overlayParams.x = 0
                    overlayParams.y = 0
                    addOverlay(ctx, overlayParams, landscapeChooserView!!)
                } else {
                    showToast(ctx, landscapeChooserView)
                }
            } else {
                // A new view is only built when no toast exists or the toast's view is not
                // showing, and no overlay view is still attached.
                if ((toast == null || (toast?.view != null && toast?.view?.isShown != true)) &&
                    chooserView?.let { ViewCompat.isAttachedToWindow(it) } != true) {
                    chooserView = ChooserViewFactory.createView(ctx)
                }
                if (Settings.canDrawOverlays(ctx)) {
                    val overlayParams = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    )
                    overlayParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    overlayParams.x = 0
                    overlayParams.y = 0
                    addOverlay(ctx, overlayParams, chooserView!!)

                } else {
                    showToast(ctx, chooserView)
                }
                // These two preferences are written only in the portrait branch and only below API
                // 30 (R).
                if(SDK_INT < Build.VERSION_CODES.R) {
                    (PrefsHolder.getInstance(ctx).prefs as SharedPreferencesDataStore).putBoolean("preferred_launcher", false)
                    (PrefsHolder.getInstance(ctx).prefs as SharedPreferencesDataStore).putString("current_launcher_mode", "just_once")
                }
            }
        }


        // Returned to its manifest default right after the HOME intent is sent, not after the user
        // picks.
        packageManager.setComponentEnabledSetting(compName, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
            PackageManager.DONT_KILL_APP)
        // Reached only with a live context, so chooserShown fires after the hint has been handed
        // off.
        chooserListener?.chooserShown()
    }



    companion object {
        @JvmField
        var chooserListener: ChooserListener? = null

        /**
         * Resolving HOME with MATCH_DEFAULT_ONLY gives ResolverActivity when no default is set.
         * Any other result counts as true, whichever package it belongs to, and a null result
         * gives false.
         */
        @JvmStatic
        fun isDefaultHome2(ctx: Context): Boolean {
            var isDefaultHome = false
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_HOME)
            val pckgInfo = ctx.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (pckgInfo != null) {
                isDefaultHome = "com.android.internal.app.ResolverActivity" != pckgInfo.activityInfo.name
            }
            return isDefaultHome
        }
    }
}
