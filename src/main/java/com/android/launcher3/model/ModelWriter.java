package com.android.launcher3.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.LauncherSettings.Settings;
import com.android.launcher3.util.ItemInfoMatcher;

/** Writes home-screen items to the favorites table and keeps the model in step. */
public class ModelWriter {
    private final ContentResolver mResolver;
    private final LauncherModel mModel;

    public ModelWriter(Context context, LauncherModel model) {
        mResolver = context.getContentResolver();
        mModel = model;
    }

    /** Places the item and writes it as a new row; returns the id it gets. */
    public int addItemToDatabase(ItemInfo item, int container, int screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        item.id = Settings.call(mResolver, Settings.METHOD_NEW_ITEM_ID).getInt(Settings.EXTRA_VALUE);
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        values.put(Favorites._ID, item.id);
        mResolver.insert(Favorites.CONTENT_URI, values);
        mModel.onItemWritten(item);
        return item.id;
    }

    /** Moves the item and writes its new place. */
    public void moveItemInDatabase(ItemInfo item, int container, int screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        updateItemInDatabase(item);
    }

    public void updateItemInDatabase(ItemInfo item) {
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        mResolver.update(Favorites.getContentUri(item.id), values, null, null);
        mModel.onItemWritten(item);
    }

    /** The screen that holds the widget with that id, or -1 if the home screen has no such widget. */
    public int getScreenIdForWidget(int appWidgetId) {
        try (Cursor c = mResolver.query(Favorites.CONTENT_URI, new String[] {Favorites.SCREEN},
                Favorites.APPWIDGET_ID + "=?", new String[] {Integer.toString(appWidgetId)}, null)) {
            return c != null && c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /** Removes every item the matcher picks from the model and the table. */
    public void deleteItemsFromDatabase(ItemInfoMatcher matcher) {
        for (ItemInfo item : mModel.removeItems(matcher)) {
            mResolver.delete(Favorites.getContentUri(item.id), null, null);
        }
    }
}
