package com.android.launcher3;

import java.util.ArrayList;

/** A folder on the home screen and the items it holds, in rank order. */
public class FolderInfo extends ItemInfo {
    public final ArrayList<WorkspaceItemInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_FOLDER;
    }

    /** Adds an item at the end; its rank becomes its position. */
    public void add(WorkspaceItemInfo item, boolean animate) {
        item.rank = contents.size();
        contents.add(item);
    }

    public void remove(WorkspaceItemInfo item, boolean animate) {
        contents.remove(item);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
