/*
 * Holds one launchable activity of one user for the drawer, with a launch intent made from its
 * component, a key for lookups and a way to turn it into a home-screen item.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.util.ComponentKey;

/** An app of the drawer: one launchable activity of one user. */
public class AppInfo extends ItemInfoWithIcon {
    public ComponentName componentName;
    public Intent intent;

    public AppInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
    }

    public AppInfo(LauncherActivityInfo info, UserHandle user) {
        this(info.getComponentName(), info.getLabel(), user);
    }

    public AppInfo(ComponentName componentName, CharSequence title, UserHandle user) {
        this();
        this.componentName = componentName;
        this.title = title;
        this.user = user;
        // The intent is built only here; changing componentName later leaves it pointing at the
        // old component.
        this.intent = makeLaunchIntent(componentName);
    }

    public static Intent makeLaunchIntent(ComponentName cn) {
        // MAIN with the LAUNCHER category names the app's entry activity; it starts in a new task,
        // and that task is reset if needed as it comes to the front.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(cn)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /**
     * Pairs component and user, so the same app in two profiles gives two different keys.
     */
    public ComponentKey toComponentKey() {
        return new ComponentKey(componentName, user);
    }

    /** The home-screen item for this app. */
    public WorkspaceItemInfo makeWorkspaceItem() {
        return new WorkspaceItemInfo(this);
    }
}
