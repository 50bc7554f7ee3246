/*
 * Loads the apps for a MultiSelectAdapter in two passes of the same Runnable type. Mode 0 turns
 * the stored key strings into ComponentKeys and adds them to the selection. It collects the
 * launcher activities of every user profile, drops those the AppFilter rejects and wraps the rest
 * as AppEntry objects. It appends the adapter's extras to apps, then posts a mode 1 task at the
 * front of the main queue. Mode 1 prunes the selection to keys that have an app, sets loaded,
 * refreshes the list and reports the selection count.
 */
package app.appselect;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.AppFilter;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import collections.CollectionsKt;
import collections.IterableCopy;
import collections.ListConcat;

import kotlin2.Intrinsics;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class AppLoadTask implements Runnable {
    /** 0 loads the apps in the background, any other value publishes them on the main thread. */
    public final int mode;
    public final BaseAppAdapter owner;

    public AppLoadTask(BaseAppAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MultiSelectAdapter adapter = (MultiSelectAdapter) this.owner;
        if (this.mode != 0) {
            adapter.getClass();
            HashSet selected = adapter.selected;
            // The copy keeps the old selection so the set can be rebuilt in place, and a key
            // survives only if some loaded app carries it. Example: selected {A, B} with only A in
            // apps becomes {A}, and the listener hears 1.
            HashSet hashSet = new HashSet(selected);
            selected.clear();
            for (AppEntry appEntry : (ArrayList<AppEntry>) adapter.apps) {
                if (hashSet.contains(appEntry.key)) {
                    selected.add(appEntry.key);
                }
            }
            // loaded flips only after apps is complete. Until now getItemCount reported the single
            // placeholder row, so the list never read apps while it was being filled.
            adapter.loaded = true;
            adapter.notifyDataSetChanged();
            SelectionListener selectionListener = adapter.listener;
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(selected.size());
            }
            return;
        }
        AbstractCollection selected = adapter.selected;
        Iterable keys = (Iterable) adapter.pendingKeys.get();
        ArrayList componentKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (String key : (Iterable<String>) keys) {
            componentKeys.add(Utilities.makeComponentKey(adapter.keyContext, key));
        }
        // Wrapping the keys in a HashSet drops duplicates before they join the selection.
        selected.addAll(new HashSet(componentKeys));
        ArrayList apps = adapter.apps;
        ArrayList activities = new ArrayList();
        Context context = adapter.context;
        List<UserHandle> userProfiles = UserManagerCompat.getInstance(context).getUserProfiles();
        LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(context);
        Intrinsics.checkNotNull(userProfiles);
        for (UserHandle user : userProfiles) {
            List<LauncherActivityInfo> activityList = launcherAppsCompat.getActivityList(null, user);
            Intrinsics.checkNotNullExpressionValue(activityList, "getActivityList(...)");
            IterableCopy.copyInto((Iterable) activityList, activities);
        }
        AppFilter appFilter = adapter.filter;
        if (appFilter != null) {
            ArrayList filtered = new ArrayList();
            for (Object obj : activities) {
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) obj;
                if (appFilter.shouldShowApp(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser())) {
                    filtered.add(obj);
                }
            }
            activities = filtered;
        }
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
        for (LauncherActivityInfo launcherActivityInfo : (ArrayList<LauncherActivityInfo>) activities) {
            entries.add(new AppEntry(launcherActivityInfo, context));
        }
        apps.addAll((Collection) ListConcat.plus(entries, adapter.extras));
        adapter.mainHandler.postAtFrontOfQueue(new AppLoadTask(adapter, 1));
    }
}
