package app.flags;

import android.os.Build;

/**
 * Holds flag values that depend on the running platform version.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE, which only exists from API 31 on
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
