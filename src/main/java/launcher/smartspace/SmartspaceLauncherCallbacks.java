/*
 * Launcher lifecycle callbacks that keep a shared bundle of smartspace display hints current and
 * manage the overlay's lifetime. onCreate creates the overlay, records the system UI visibility,
 * and registers for preference and wallpaper color changes. Those events refresh the
 * dark-background flag and the color hints in the holder's bundle. onResume and onPause toggle the
 * resumed flag and post or cancel pending work. onStart clears the overlay's flags when a certain
 * package is disabled or not installed, and onStop recreates the activity if that happened.
 * onDestroy unregisters the listeners and drops the launcher reference.
 */
package launcher.smartspace;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.SmartspaceData;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ActionRunnable;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherCallbacks;
import com.android.launcher3.R;
import com.android.launcher3.Utilities;
import com.android.launcher3.uioverrides.WallpaperColorInfo;
import com.android.launcher3.util.Themes;
import com.google.android.apps.nexuslauncher.qsb.QsbController;
import com.google.android.apps.nexuslauncher.smartspace.SmartspaceCard;
import com.google.android.apps.nexuslauncher.smartspace.SmartspaceController;
import com.google.android.apps.nexuslauncher.smartspace.SmartspaceView;

import settings.PrefsChangeListener;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class SmartspaceLauncherCallbacks implements LauncherCallbacks, SharedPreferences.OnSharedPreferenceChangeListener, WallpaperColorInfo.OnChangeListener {
    /**
     * Shared state holder; its launcher field is null once onDestroy has run.
     */
    public final CallbacksHolder controller;
    /**
     * The set is backed by a WeakHashMap, so a SmartspaceView drops out once nothing else
     * references it; onPause cancels pending work for each member still present.
     */
    public final Set overlayViews;
    /**
     * Kept in a field so that onResume can remove this same instance before posting it again.
     */
    public final ActionRunnable resumeRunnable;

    public SmartspaceLauncherCallbacks(CallbacksHolder callbacksHolder) {
        this.controller = callbacksHolder;
        this.overlayViews = Collections.newSetFromMap(new WeakHashMap());
        this.resumeRunnable = new ActionRunnable(this, 8);
    }

    /**
     * Reads pref_feedTheme, using "1" when the key is unset and 1 when the value is not an
     * integer, and stores the outcome as is_background_dark. For example, "1" or "3" follow the
     * isSupportWhite attribute, "2" gives true, "0" gives false, and "abc" acts like "1".
     */
    public final void updateBackgroundTheme() {
        CallbacksHolder callbacksHolder = this.controller;
        SharedPreferences sharedPreferences = Utilities.getLawnchairPrefs(callbacksHolder.launcher).sharedPrefs;
        String string = sharedPreferences.getString("pref_feedTheme", null);
        if (string == null) {
            string = "1";
        }
        int i = 1;
        try {
            i = Integer.valueOf(string).intValue();
        } catch (Exception unused) {
        }
        // Bit 1 follows the theme attribute, otherwise bit 2 selects a dark background
        boolean z = (i & 1) != 0 ? Themes.getAttrBoolean(callbacksHolder.launcher, R.attr.isSupportWhite) : (i & 2) != 0;
        callbacksHolder.prefsBundle.putBoolean("is_background_dark", z);
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // After a blank line, prints each line prefixed with str, listing the controller's weather
        // and current cards.
        SmartspaceController smartspaceController = SmartspaceController.getInstance(this.controller.launcher);
        smartspaceController.getClass();
        printWriter.println();
        printWriter.println(str + "SmartspaceController");
        SmartspaceData smartspaceData = smartspaceController.data;
        printWriter.println(str + "  weather " + ((SmartspaceCard) smartspaceData.weather));
        printWriter.println(str + "  current " + ((SmartspaceCard) smartspaceData.current));
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final boolean handleBackPressed() {
        // Returning false leaves back handling to the launcher.
        return false;
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onActivityResult(int i, int i2, Intent intent) {
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onAttachedToWindow() {
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onCreate(Bundle bundle) {
        CallbacksHolder callbacksHolder = this.controller;
        SharedPreferences sharedPreferences = Utilities.getLawnchairPrefs(callbacksHolder.launcher).sharedPrefs;
        // The overlay is created before any listener is registered, because onStart and onStop
        // read it.
        callbacksHolder.overlay = new SmartspaceOverlay(callbacksHolder.launcher);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        Message.obtain(SmartspaceController.getInstance(callbacksHolder.launcher).handler, 1).sendToTarget();
        new QsbController(callbacksHolder.launcher);
        // The decor view's visibility is recorded once, at creation; nothing in this class
        // refreshes it later.
        int systemUiVisibility = callbacksHolder.launcher.getWindow().getDecorView().getSystemUiVisibility();
        Bundle bundle2 = callbacksHolder.prefsBundle;
        bundle2.putInt("system_ui_visibility", systemUiVisibility);
        updateBackgroundTheme();
        WallpaperColorInfo wallpaperColorInfo = WallpaperColorInfo.getInstance(callbacksHolder.launcher);
        wallpaperColorInfo.addOnChangeListener(this);
        // Called once directly so the color hints exist before the first wallpaper change arrives.
        onExtractedColorsChanged(wallpaperColorInfo);
        // Created lazily and reused, so a repeated onCreate registers the same listener instance
        // again.
        if (callbacksHolder.prefsListener == null) {
            callbacksHolder.prefsListener = new PrefsChangeListener(callbacksHolder.launcher, callbacksHolder.callbacks);
        }
        PrefsChangeListener prefsChangeListener = callbacksHolder.prefsListener;
        prefsChangeListener.prefs.getSharedPrefs().registerOnSharedPreferenceChangeListener(prefsChangeListener);
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onDestroy() {
        CallbacksHolder callbacksHolder = this.controller;
        Utilities.getLawnchairPrefs(callbacksHolder.launcher).sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
        WallpaperColorInfo.getInstance(callbacksHolder.launcher).removeOnChangeListener(this);
        WallpaperColorInfo.getInstance(callbacksHolder.launcher).clearListeners();
        // Listeners are removed before the shared instance is cleared. The launcher is nulled
        // afterwards so that any later color callback exits at its null check.
        WallpaperColorInfo.clearInstance();
        callbacksHolder.launcher = null;
        if (callbacksHolder.prefsListener == null) {
            callbacksHolder.prefsListener = new PrefsChangeListener(callbacksHolder.launcher, callbacksHolder.callbacks);
        }
        PrefsChangeListener prefsChangeListener = callbacksHolder.prefsListener;
        prefsChangeListener.prefs.getSharedPrefs().unregisterOnSharedPreferenceChangeListener(prefsChangeListener);
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onDetachedFromWindow() {
    }

    @Override // com.android.launcher3.uioverrides.WallpaperColorInfo.OnChangeListener
    public final void onExtractedColorsChanged(WallpaperColorInfo wallpaperColorInfo) {
        CallbacksHolder callbacksHolder = this.controller;
        // Skips all work once onDestroy has cleared the launcher.
        if (callbacksHolder.launcher != null) {
            int integer = callbacksHolder.launcher.getResources().getInteger(R.integer.smartspace_background_alpha);
            Bundle bundle = callbacksHolder.prefsBundle;
            Launcher launcher = callbacksHolder.launcher;
            // The theme's card background color is composited over the wallpaper's main color,
            // which carries the alpha from smartspace_background_alpha. An opaque card background
            // gives itself, and a fully transparent one gives the tinted wallpaper color.
            int alpha = ColorUtils.setAlphaComponent(wallpaperColorInfo.getMainColor(), integer);
            bundle.putInt("background_color_hint", ColorUtils.compositeColors(Themes.getAttrColor(launcher, R.attr.cardBackgroundColor), alpha));
            // The same blend is applied to the wallpaper's secondary color.
            bundle.putInt("background_secondary_color_hint", ColorUtils.compositeColors(Themes.getAttrColor(callbacksHolder.launcher, R.attr.cardBackgroundColor), ColorUtils.setAlphaComponent(wallpaperColorInfo.getSecondaryColor(), integer)));
            updateBackgroundTheme();
        }
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onHomeIntent(boolean z) {
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onLauncherProviderChange() {
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onPause() {
        CallbacksHolder callbacksHolder = this.controller;
        callbacksHolder.resumed = false;
        // Each SmartspaceView is itself the runnable, so this cancels any pending run of it on its
        // handler while paused.
        Iterator it = this.overlayViews.iterator();
        while (it.hasNext()) {
            SmartspaceView smartspaceView = (SmartspaceView) it.next();
            smartspaceView.handler.removeCallbacks(smartspaceView);
        }
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onResume() {
        CallbacksHolder callbacksHolder = this.controller;
        callbacksHolder.resumed = true;
        // getHandler returns null while the drag layer is not attached to a window; in that case
        // nothing is posted.
        Handler handler = callbacksHolder.launcher.getDragLayer().getHandler();
        if (handler != null) {
            ActionRunnable actionRunnable = this.resumeRunnable;
            // Removing first keeps at most one pending copy when onResume runs twice before the
            // runnable fires.
            handler.removeCallbacks(actionRunnable);
            Utilities.postAsyncCallback(handler, actionRunnable);
        }
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key throws a NullPointerException here.
        str.getClass();
        // Only pref_feedTheme changes the bundle; every other key, pref_enable_minus_one included,
        // leaves it untouched.
        if (!str.equals("pref_feedTheme")) {
            if (str.equals("pref_enable_minus_one")) {
                sharedPreferences.getBoolean("pref_enable_minus_one", true);
            }
            return;
        }
        updateBackgroundTheme();
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onStart() {
        CallbacksHolder callbacksHolder = this.controller;
        Context context = callbacksHolder.launcher;
        // Persistent overlay flags are cleared when the Google app is disabled or missing
        try {
            if (!context.getPackageManager().getApplicationInfo("com.google.android.googlequicksearchbox", 0).enabled) {
                // clearPersistentFlags marks the overlay for recreation only if some flags were
                // set; onStop acts on that mark.
                callbacksHolder.overlay.clearPersistentFlags();
            }
        } catch (PackageManager.NameNotFoundException unused) {
            callbacksHolder.overlay.clearPersistentFlags();
        }
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onStop() {
        CallbacksHolder callbacksHolder = this.controller;
        callbacksHolder.getClass();
        boolean z = callbacksHolder.resumed;
        SmartspaceOverlay smartspaceOverlay = callbacksHolder.overlay;
        // recreate() restarts the activity after it has stopped being visible, and the new
        // activity builds a fresh overlay.
        if (smartspaceOverlay.shouldRecreate) {
            smartspaceOverlay.launcher.recreate();
        }
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final void onTrimMemory(int i) {
    }

    @Override // com.android.launcher3.LauncherCallbacks
    public final boolean startSearch(String str, boolean z, Bundle bundle) {
        // Starts at the search widget and climbs its parents until a clickable view is found.
        // Returns false if the widget is absent or no ancestor is clickable. Otherwise returns
        // performClick's result, which is true when a click listener ran. For example, a
        // non-clickable icon inside a clickable container clicks the container.
        View childAt = this.controller.launcher.findViewById(R.id.search_widget);
        while (childAt != null && !childAt.isClickable()) {
            childAt = childAt.getParent() instanceof View ? (View) childAt.getParent() : null;
        }
        return childAt != null && childAt.performClick();
    }
}
