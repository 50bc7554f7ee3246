package com.android.launcher3;

import android.content.Intent;

/** An app or shortcut placed on the home screen, in the hotseat or in a folder. */
public class WorkspaceItemInfo extends ItemInfoWithIcon {
    public Intent intent;
    /** Set on a popular-app shortcut that is added again after it was removed. */
    public boolean isAddingAgain;

    public WorkspaceItemInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_SHORTCUT;
    }

    public WorkspaceItemInfo(AppInfo info) {
        super(info);
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
        intent = new Intent(info.intent);
        id = NO_ID;
    }

    /** A copy of another item: the same id, place, title, icon and intent. */
    public WorkspaceItemInfo(WorkspaceItemInfo info) {
        super(info);
        intent = info.intent == null ? null : new Intent(info.intent);
        isAddingAgain = info.isAddingAgain;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }
}
