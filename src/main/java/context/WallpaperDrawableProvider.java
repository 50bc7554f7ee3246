/*
 * Supplies a drawable for the current wallpaper. With storage-read permission it returns a weakly
 * cached wallpaper image: the live wallpaper's thumbnail when one is set, or else the static
 * wallpaper drawable. Without that permission, or when no image loads, it returns a drawable read
 * from a theme attribute of the device default theme. The cache and a wallpaper-changed broadcast
 * receiver move together: storing a reference registers the receiver, and clearing it unregisters
 * it. A received broadcast clears the cache, so the next loadDrawable reads the wallpaper again.
 */
package context;

import app.util.SingletonHolder;

import theme.DeviceDefaultThemeSet;


import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.android.launcher3.Utilities;
import com.android.launcher3.util.Themes;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDrawableProvider extends BroadcastReceiver {
    /**
     * Shared instance, built by the holder from the context factory's instance.
     */
    public static final SingletonHolder<WallpaperDrawableProvider, Context> INSTANCE = new SingletonHolder<>(ContextFactory.Companion.getInstance());
    public final Context context;
    /**
     * Weak, so the drawable can be garbage collected; a reference whose referent was collected
     * counts as a miss in loadDrawable and triggers a reload.
     */
    public WeakReference cachedThumbnail;
    /**
     * Tracks whether this object is currently registered as a receiver, so updateCache registers
     * or unregisters only when the state flips, never twice in a row.
     */
    public boolean receiverRegistered;
    public final WallpaperManager wallpaperManager;

    public WallpaperDrawableProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.wallpaperManager = WallpaperManager.getInstance(context);
    }

    public final Drawable loadDrawable() {
        Drawable loaded;
        Drawable drawable;
        Context context = this.context;
        // Without this permission the wallpaper is not read at all and nothing is cached; the
        // theme fallback below is returned each time.
        if (Utilities.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
            WeakReference weakReference = this.cachedThumbnail;
            drawable = weakReference != null ? (Drawable) weakReference.get() : null;
            if (drawable == null) {
                WallpaperManager wallpaperManager = this.wallpaperManager;
                // Non-null info means a live wallpaper, whose thumbnail is loaded through the
                // package manager; otherwise the static wallpaper drawable is used.
                WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                if (wallpaperInfo != null) {
                    PackageManager packageManager = context.getPackageManager();
                    loaded = wallpaperInfo.loadThumbnail(packageManager);
                } else {
                    loaded = wallpaperManager.getDrawable();
                }
                // Even a null result is wrapped and stored, which still registers the receiver;
                // the next call sees a null referent and loads again.
                updateCache(new WeakReference(loaded));
                if (loaded != null) {
                    drawable = loaded;
                } else {
                    // Fallback drawable from a theme attribute of the device default theme; it is
                    // not cached.
                    drawable = Themes.getAttrDrawable(new ContextThemeWrapper(context, new DeviceDefaultThemeSet().resolveTheme(context)), 16842836);
                    Intrinsics.checkNotNullExpressionValue(drawable, "getAttrDrawable(...)");
                }
            }
        } else {
            drawable = Themes.getAttrDrawable(new ContextThemeWrapper(context, new DeviceDefaultThemeSet().resolveTheme(context)), 16842836);
            Intrinsics.checkNotNullExpressionValue(drawable, "getAttrDrawable(...)");
        }
        return drawable;
    }

    /**
     * Example: with no cache and the flag false, a load stores a reference, sets the flag true and
     * registers. A broadcast then passes null, which sets the flag false and unregisters.
     */
    public final void updateCache(WeakReference weakReference) {
        this.cachedThumbnail = weakReference;
        boolean z = weakReference != null;
        if (this.receiverRegistered != z) {
            this.receiverRegistered = z;
            Context context = this.context;
            if (z) {
                IntentFilter intentFilter = new IntentFilter("android.intent.action.WALLPAPER_CHANGED");
                // A later non-null update while still registered only swaps the reference.
                ContextCompat.registerReceiver(context, this, intentFilter, 2);
                return;
            }
            context.unregisterReceiver(this);
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Clears the cache and unregisters. The next loadDrawable re-registers the receiver when
        // it stores a fresh reference.
        updateCache(null);
    }
}
