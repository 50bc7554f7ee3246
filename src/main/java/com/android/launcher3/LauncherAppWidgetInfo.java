package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentValues;

import com.android.launcher3.LauncherSettings.Favorites;

/** A widget on the home screen: its provider and the id that the widget host gave it. */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId = -1;
    public ComponentName providerName;
    public int minSpanX = 1;
    public int minSpanY = 1;

    public LauncherAppWidgetInfo() {
        itemType = Favorites.ITEM_TYPE_APPWIDGET;
    }

    @Override
    public ComponentName getTargetComponent() {
        return providerName;
    }

    @Override
    public void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put(Favorites.APPWIDGET_ID, appWidgetId);
        values.put(Favorites.APPWIDGET_PROVIDER, providerName == null ? null : providerName.flattenToString());
    }
}
