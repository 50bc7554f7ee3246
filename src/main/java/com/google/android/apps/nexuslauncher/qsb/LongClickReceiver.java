/*
 * Turns a broadcast carrying an app URI into a launcher drag. It resolves the URI to a component
 * and user, then resolves the main activity for that pair. It then installs an AppDragListener on
 * the launcher's drag layer and returns clip data typed with the listener's MIME type as the
 * broadcast result extras.
 */
package com.google.android.apps.nexuslauncher.qsb;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.Bundle;

import com.android.launcher3.Launcher;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.dragndrop.BaseItemDragListener;
import com.android.launcher3.util.ComponentKey;
import com.google.android.apps.nexuslauncher.search.AppSearchProvider;

import java.lang.ref.WeakReference;

public class LongClickReceiver extends BroadcastReceiver {
    public static final WeakReference launcherRef = new WeakReference<>(null);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Launcher smartspaceLauncher = Launcher.getLauncher(context);
        // Nothing is done and no result is set while no launcher is running.
        if (smartspaceLauncher != null) {
            ComponentKey key = AppSearchProvider.componentKeyFromUri(context, intent.getData());
            LauncherActivityInfo launcherActivityInfo = LauncherAppsCompat.getInstance(context)
                    .resolveActivity(new Intent("android.intent.action.MAIN").setComponent(key.componentName), key.user);
            // With no launchable activity for that component and user, it returns without setting
            // a result.
            if (launcherActivityInfo == null) {
                return;
            }
            BaseItemDragListener appDragListener = new AppDragListener(launcherActivityInfo, intent.getSourceBounds());
            // The listener is initialised against this launcher before the drag layer gets it, so
            // drag events reaching the layer go to a ready listener.
            appDragListener.init(smartspaceLauncher, false);
            smartspaceLauncher.getDragLayer().setOnDragListener(appDragListener);
            // The clip description lists the listener's MIME type as its only type.
            ClipData clipData = new ClipData(new ClipDescription("", new String[]{appDragListener.getMimeType()}), new ClipData.Item(""));
            Bundle bundle = new Bundle();
            bundle.putParcelable("clip_data", clipData);
            // Result code -1 equals Activity.RESULT_OK. The result data string is null, and the
            // clip goes into the extras under clip_data.
            setResult(-1, null, bundle);
        }
    }
}
