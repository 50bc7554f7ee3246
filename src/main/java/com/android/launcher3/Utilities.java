/*
 * Static helpers used across the launcher. They cover preference files, dp-to-pixel conversion,
 * permission checks and requests, bit flags, squared distances for slop checks, asynchronous
 * posting to a handler, component keys, turning a drawable into a bitmap, and opening a web
 * address in a Custom Tab. The helpers share no state, and the private constructor stops the class
 * from being instantiated.
 */
package com.android.launcher3;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;

import com.android.launcher3.util.ComponentKey;

/** Small helpers shared across the launcher. */
public final class Utilities {
    /**
     * Names of the two preference files. Both are opened through the application context in
     * private mode.
     */
    public static final String SHARED_PREFERENCES_KEY = "com.android.launcher3.prefs";
    public static final String DEVICE_PREFERENCES_KEY = "com.android.launcher3.device.prefs";
    /**
     * Request code passed with the storage request. The activity's onRequestPermissionsResult
     * receives it back, which lets it tell this answer apart from others.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 666;

    /** Android 10 (Q) or later. */
    public static final boolean IS_NEW_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private Utilities() {
    }

    /** The launcher's own preferences. */
    public static SharedPreferences getPrefs(Context context) {
        // Going through the application context means any context, including an activity, opens
        // the same file.
        return context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    /** The launcher's settings, typed. */
    public static app.ui.LauncherPrefs getLawnchairPrefs(Context context) {
        return app.ui.LauncherPrefs.getInstance(context);
    }

    /** Preferences tied to this device, which a backup does not restore. */
    public static SharedPreferences getDevicePrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(DEVICE_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    public static int dpToPx(float dp) {
        // Uses the system's display metrics rather than a context's, and the cast truncates. At a
        // density of 1.5, 3 dp gives 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWriteSecureSettingsPermission(Context context) {
        return hasPermission(context, Manifest.permission.WRITE_SECURE_SETTINGS);
    }

    public static void requestStoragePermission(Activity activity) {
        // The answer arrives later, in the activity's onRequestPermissionsResult with
        // REQUEST_STORAGE_PERMISSION.
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_STORAGE_PERMISSION);
    }

    /** Sets or clears the bits of flag in flags. */
    public static int setFlag(int flags, int flag, boolean enable) {
        // For example, flags 0b0110 with flag 0b0010 and enable false gives 0b0100. Flags 0b0110
        // with flag 0b0001 and enable true gives 0b0111.
        return enable ? flags | flag : flags & ~flag;
    }

    public static float squaredHypot(float x, float y) {
        // Squared distances can be compared with squaredTouchSlop without taking a square root.
        return x * x + y * y;
    }

    public static float squaredTouchSlop(Context context) {
        float slop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A slop of 8 px gives 64, so a move of 6 by 6 (72) passes the slop.
        return slop * slop;
    }

    /** Posts the callback so that it does not wait for the next frame. */
    public static void postAsyncCallback(Handler handler, Runnable callback) {
        Message msg = Message.obtain(handler, callback);
        // An asynchronous message is not held back by the sync barriers the view system posts
        // while it waits for a frame.
        msg.setAsynchronous(true);
        handler.sendMessage(msg);
    }

    public static ComponentKey makeComponentKey(Context context, String componentKeyStr) {
        return ComponentKey.fromString(componentKeyStr);
    }

    /**
     * The drawable as a bitmap of its own size: a bitmap drawable gives its bitmap unless forceCreate;
     * a tint other than 0 colours the drawn shape.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, boolean forceCreate, int tint) {
        // Returns the drawable's own bitmap only when nothing has to be drawn: no forced creation
        // and no tint.
        if (!forceCreate && drawable instanceof BitmapDrawable && tint == 0) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so they are drawn into a 1 by 1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // mutate keeps the bounds and colour filter from reaching other drawables that share this
        // one's state.
        Drawable d = drawable.mutate();
        d.setBounds(0, 0, width, height);
        if (tint != 0) {
            // SRC_IN keeps the drawable's alpha and replaces its colours with the tint, so the
            // shape stays and takes the tint colour. Because 0 means no tint, fully transparent
            // black cannot be requested as a tint.
            d.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        }
        d.draw(canvas);
        return bitmap;
    }

    /** Opens the address in a Custom Tab. */
    public static void openURLinChromeCustomTab(Context context, String url) {
        // The text is parsed as given, with no check.
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }
}
