/*
 * Turns a ShortcutFlavourModel into a WorkspaceItemInfo for the launcher. The model's id, label,
 * intent and icon are copied across, and the icon is converted to a bitmap. The static conversion
 * does not use the stored LauncherAppState.
 */
package app.shortcut;

import android.os.Process;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.Utilities;
import com.android.launcher3.WorkspaceItemInfo;
import com.welrovan.android.shortcuts.ShortcutFlavourModel;

import kotlin2.Intrinsics;
import launcher.AnalyticsEvents;

public final class WorkspaceItemFactory {
    public final LauncherAppState app;

    public WorkspaceItemFactory(LauncherAppState mApp) {
        Intrinsics.checkNotNullParameter(mApp, "mApp");
        this.app = mApp;
    }

    public static WorkspaceItemInfo toWorkspaceItem(ShortcutFlavourModel model) {
        WorkspaceItemInfo itemInfo = new WorkspaceItemInfo();
        // The model id is cast to int.
        itemInfo.id = (int) model.getId();
        itemInfo.container = -100;
        itemInfo.title = model.getLabel();
        // The icon is turned into a bitmap through AnalyticsEvents.toBitmap, with 16 passed for
        // all four sizing arguments.
        itemInfo.iconBitmap = AnalyticsEvents.toBitmap(16, 16, 16, 16, model.getIcon());
        itemInfo.intent = model.getIntent();
        boolean isNewQ = Utilities.IS_NEW_Q;
        // The item always belongs to the user the current process runs as, whatever the model
        // holds.
        itemInfo.user = Process.myUserHandle();
        return itemInfo;
    }
}
