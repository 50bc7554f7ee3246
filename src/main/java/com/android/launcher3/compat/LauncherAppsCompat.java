/*
 * Wraps the system LauncherApps service in one process-wide instance tied to the application
 * context. getInstance replaces that instance whenever it is asked with a different application
 * context. Each method forwards to LauncherApps with the given user profile.
 */
package com.android.launcher3.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import java.util.List;

/** The launchable activities and apps of each user, through LauncherApps. */
public class LauncherAppsCompat {
    private static LauncherAppsCompat sInstance;
    private final LauncherApps mLauncherApps;

    public static synchronized LauncherAppsCompat getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compares contexts by identity, so a different application context replaces the cached
        // wrapper and the service it holds.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new LauncherAppsCompat(app);
        }
        return sInstance;
    }

    private final Context mContext;

    private LauncherAppsCompat(Context context) {
        mContext = context;
        mLauncherApps = context.getSystemService(LauncherApps.class);
    }

    /** The launchable activities of a package, or of every package when it is null. */
    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        return mLauncherApps.getActivityList(packageName, user);
    }

    public LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
        return mLauncherApps.resolveActivity(intent, user);
    }

    /**
     * A package that is not installed for that user gives null instead of the checked
     * NameNotFoundException, so callers must null-check the result.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags, UserHandle user) {
        try {
            return mLauncherApps.getApplicationInfo(packageName, flags, user);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True only when the component exists and is enabled in that user's profile.
     */
    public boolean isActivityEnabledForProfile(ComponentName component, UserHandle user) {
        return mLauncherApps.isActivityEnabled(component, user);
    }
}
