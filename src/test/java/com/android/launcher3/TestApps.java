/*
 * Registers a fake launchable app for a package so both launcher lookups find it. An ActivityInfo
 * for the package's ".Main" activity is wrapped in a LauncherActivityInfo and added to the shadow
 * LauncherApps under the process's own user. The same component is then added to the shadow
 * PackageManager with a MAIN/LAUNCHER filter, so intent queries resolve it as well.
 */
package com.android.launcher3;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Process;

import java.lang.reflect.Constructor;

/**
 * Installs launchable activities where LauncherApps finds them. Under Robolectric their label reads
 * as their package name.
 */
public final class TestApps {

    /**
     * The activity name is the package plus ".Main", so "com.example.zoo" gives
     * "com.example.zoo.Main". The ComponentName below reuses that name, so both registrations
     * point at one component.
     */
    public static void install(Context context, String packageName) throws Exception {
        ActivityInfo info = new ActivityInfo();
        info.packageName = packageName;
        info.name = packageName + ".Main";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        // This constructor is not public, so it is reached by reflection. If the platform classes
        // lack it, getDeclaredConstructor throws and install fails through its throws clause.
        Constructor<LauncherActivityInfo> ctor =
                LauncherActivityInfo.class.getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
        ctor.setAccessible(true);
        // The first two IncrementalStatesInfo arguments mark the package as not loading and at
        // full progress.
        LauncherActivityInfo activity = ctor.newInstance(context, new LauncherActivityInfoInternal(info,
                new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle()));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), activity);
        ComponentName component = new ComponentName(packageName, info.name);
        // The package manager gets the component and then a MAIN/LAUNCHER filter, so
        // launcher-intent queries also return it.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }
}
