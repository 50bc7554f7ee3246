/*
 * Captures one launchable activity for the shortcut selection list. It holds the activity's
 * ComponentKey and its icon from the launcher icon cache. It also holds a ShortcutItem for each
 * shortcut that the adapter's shortcut manager reports for that component and user.
 */
package app.appselect;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.UserHandle;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.util.ComponentKey;

import collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin2.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutAppEntry implements ListItem {
    public boolean checked;
    public final BitmapDrawable icon;
    public final LauncherActivityInfo info;
    public final ComponentKey key;
    public final ArrayList shortcuts;

    public ShortcutAppEntry(AppSelectionAdapter appSelectionAdapter, Context context, LauncherActivityInfo launcherActivityInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(launcherActivityInfo, "info");
        this.info = launcherActivityInfo;
        this.key = new ComponentKey(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser());
        ComponentName componentName = this.key.componentName;
        UserHandle user = this.key.user;
        // A null query result is replaced by an empty list, so shortcuts is always a list,
        // possibly empty.
        List<ShortcutInfo> shortcutInfos = appSelectionAdapter.shortcutManager.queryForShortcutsContainer(componentName, user);
        if (!(shortcutInfos instanceof List)) {
            shortcutInfos = null;
        }
        Iterable iterable = (Iterable) (shortcutInfos == null ? EmptyList.INSTANCE : shortcutInfos);
        ArrayList shortcutItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ShortcutInfo shortcutInfo : (Iterable<ShortcutInfo>) iterable) {
            // Each ShortcutItem is built from the adapter and one ShortcutInfo, in the order the
            // query returned them.
            shortcutItems.add(new ShortcutItem(appSelectionAdapter, shortcutInfo));
        }
        this.shortcuts = shortcutItems;
        ItemInfoWithIcon appInfo = new AppInfo(context, this.info, this.info.getUser());
        // Fills the temporary AppInfo's iconBitmap from the icon cache before it is wrapped below.
        LauncherAppState.getInstance(context).getIconCache().getTitleAndIcon(appInfo, false);
        this.icon = new BitmapDrawable(context.getResources(), appInfo.iconBitmap);
    }
}
