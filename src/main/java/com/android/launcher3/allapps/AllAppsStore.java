/*
 * Keeps one AppInfo per ComponentKey and notifies every registered listener after each bulk
 * change. setApps, addOrUpdateApps and removeApps each end in a single notifyUpdate call, so a
 * listener such as AlphabeticalAppsList rebuilds once per batch rather than once per app. getApps
 * returns the live map values, so later changes show through a collection obtained earlier.
 */
package com.android.launcher3.allapps;

import android.os.UserHandle;

import com.android.launcher3.AppInfo;
import com.android.launcher3.util.ComponentKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** The apps of the drawer by component, and who wants to know when they change. */
public class AllAppsStore {

    /** Told when the apps have changed. */
    public interface OnUpdateListener {
        void onAppsUpdated();
    }

    /**
     * Keyed by app.toComponentKey(). Adding an app whose key is already present replaces the old
     * entry instead of adding a duplicate.
     */
    private final HashMap<ComponentKey, AppInfo> mComponentToAppMap = new HashMap<>();
    private final ArrayList<OnUpdateListener> mUpdateListeners = new ArrayList<>();

    public Collection<AppInfo> getApps() {
        return mComponentToAppMap.values();
    }

    /** Replaces every app. */
    public void setApps(List<AppInfo> apps) {
        mComponentToAppMap.clear();
        // Goes through addOrUpdateApps so that a replacement still notifies listeners. An empty
        // list leaves the store empty and notifies once.
        addOrUpdateApps(apps);
    }

    public void addOrUpdateApps(List<AppInfo> apps) {
        for (AppInfo app : apps) {
            mComponentToAppMap.put(app.toComponentKey(), app);
        }
        notifyUpdate();
    }

    public void removeApps(List<AppInfo> apps) {
        for (AppInfo app : apps) {
            mComponentToAppMap.remove(app.toComponentKey());
        }
        notifyUpdate();
    }

    public AppInfo getApp(ComponentKey key) {
        return mComponentToAppMap.get(key);
    }

    /** The app of that package for that user, or null. */
    public AppInfo getApp(String packageName, UserHandle user) {
        for (AppInfo app : mComponentToAppMap.values()) {
            if (app.componentName.getPackageName().equals(packageName) && app.user.equals(user)) {
                return app;
            }
        }
        return null;
    }

    private void notifyUpdate() {
        // Iterates over a copy, so a listener can add or remove listeners inside onAppsUpdated
        // without a ConcurrentModificationException.
        for (OnUpdateListener listener : new ArrayList<>(mUpdateListeners)) {
            listener.onAppsUpdated();
        }
    }

    public void addUpdateListener(OnUpdateListener listener) {
        mUpdateListeners.add(listener);
    }

    public void removeUpdateListener(OnUpdateListener listener) {
        mUpdateListeners.remove(listener);
    }
}
