/*
 * Static lookups of package state and a store search intent, plus an instance method that opens
 * the system details page of an item's app for the right user.
 */
package com.android.launcher3.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.R;

/** Package lookups and the system pages about an app. */
public class PackageManagerHelper {
    private static final String TAG = "PackageManagerHelper";
    private final Context mContext;
    private final LauncherApps mLauncherApps;

    public PackageManagerHelper(Context context) {
        mContext = context;
        mLauncherApps = context.getSystemService(LauncherApps.class);
    }

    /** True when the package is installed and enabled. */
    public static boolean isAppEnabled(PackageManager pm, String packageName, int flags) {
        // A package that cannot be found counts as not enabled, instead of throwing.
        try {
            return pm.getApplicationInfo(packageName, flags).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the app store's search for the query. */
    public static Intent getMarketSearchIntent(Context context, String query) {
        return new Intent(Intent.ACTION_VIEW).setData(new Uri.Builder().scheme("market").authority("search")
                .appendQueryParameter("q", query).build());
    }

    /** Opens the system's details page of the item's app. */
    public void startDetailsActivityForInfo(ItemInfo info, Rect sourceBounds, Bundle opts) {
        ComponentName componentName = info.getTargetComponent();
        // An item with no target component opens nothing.
        if (componentName == null) {
            return;
        }
        try {
            // An item with no user, or with the process's own user, goes through the settings
            // intent. FLAG_ACTIVITY_NEW_TASK lets the context start it even when that context is
            // not an activity.
            if (info.user == null || Process.myUserHandle().equals(info.user)) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", componentName.getPackageName(), null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.setSourceBounds(sourceBounds);
                mContext.startActivity(intent, opts);
            } else {
                // An item of another profile needs LauncherApps, which opens the details page as
                // that user.
                mLauncherApps.startAppDetailsActivity(componentName, info.user, sourceBounds, opts);
            }
        } catch (SecurityException | ActivityNotFoundException e) {
            // Either failure is shown as a short toast and logged instead of being thrown.
            Toast.makeText(mContext, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Unable to launch settings", e);
        }
    }
}
