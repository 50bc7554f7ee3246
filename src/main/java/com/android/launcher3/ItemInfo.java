package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

/**
 * One thing the launcher places: an app, a shortcut, a folder or a widget, with where it sits
 * (container, screen, cell) and what it is called.
 */
public class ItemInfo {
    public static final int NO_ID = -1;

    /** The row id in the favorites table, or NO_ID before the item is written. */
    public int id = NO_ID;
    /** One of LauncherSettings.Favorites.ITEM_TYPE_*. */
    public int itemType;
    /** CONTAINER_DESKTOP, CONTAINER_HOTSEAT or the id of the folder that holds the item. */
    public int container = NO_ID;
    public int screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    /** The position within a folder or the hotseat. */
    public int rank = 0;
    public CharSequence title;
    /** The badge shown on the item (dot and count), kept by popup.BadgeDataProvider. */
    public boolean showBadge;
    public int badgeCount;
    public CharSequence contentDescription;
    public UserHandle user;

    public ItemInfo() {
        user = Process.myUserHandle();
    }

    public ItemInfo(ItemInfo info) {
        copyFrom(info);
    }

    public void copyFrom(ItemInfo info) {
        id = info.id;
        itemType = info.itemType;
        container = info.container;
        screenId = info.screenId;
        cellX = info.cellX;
        cellY = info.cellY;
        spanX = info.spanX;
        spanY = info.spanY;
        rank = info.rank;
        title = info.title;
        contentDescription = info.contentDescription;
        user = info.user;
    }

    public Intent getIntent() {
        return null;
    }

    public ComponentName getTargetComponent() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getComponent();
    }

    /** Writes the fields that the favorites table keeps. */
    public void onAddToDatabase(ContentValues values) {
        values.put(LauncherSettings.Favorites.ITEM_TYPE, itemType);
        values.put(LauncherSettings.Favorites.CONTAINER, container);
        values.put(LauncherSettings.Favorites.SCREEN, screenId);
        values.put(LauncherSettings.Favorites.CELLX, cellX);
        values.put(LauncherSettings.Favorites.CELLY, cellY);
        values.put(LauncherSettings.Favorites.SPANX, spanX);
        values.put(LauncherSettings.Favorites.SPANY, spanY);
        values.put(LauncherSettings.Favorites.RANK, rank);
        values.put(LauncherSettings.Favorites.TITLE, title == null ? null : title.toString());
        Intent intent = getIntent();
        values.put(LauncherSettings.Favorites.INTENT, intent == null ? null : intent.toUri(0));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + " type=" + itemType + " container=" + container
                + " screen=" + screenId + " cell(" + cellX + "," + cellY + ") title=" + title + ")";
    }
}
