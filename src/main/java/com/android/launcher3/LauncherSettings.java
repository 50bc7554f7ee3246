/*
 * Holds the names the launcher uses to reach its content provider: the favorites table's address,
 * its column names and the codes stored in its columns, plus the address and method names for
 * calls on the provider. Every address is built from LauncherProvider.AUTHORITY. Settings.call is
 * the one helper that sends a call.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

/** The names of the launcher's database: the favorites table and the settings calls. */
public class LauncherSettings {

    /** The home-screen items. */
    public static final class Favorites {
        public static final String TABLE_NAME = "favorites";
        /**
         * CONTENT_URI addresses the whole table, and getContentUri addresses one row of it.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME);

        public static final String _ID = "_id";
        public static final String TITLE = "title";
        public static final String INTENT = "intent";
        public static final String CONTAINER = "container";
        public static final String SCREEN = "screen";
        public static final String CELLX = "cellX";
        public static final String CELLY = "cellY";
        public static final String SPANX = "spanX";
        public static final String SPANY = "spanY";
        public static final String ITEM_TYPE = "itemType";
        public static final String RANK = "rank";
        public static final String APPWIDGET_ID = "appWidgetId";
        public static final String APPWIDGET_PROVIDER = "appWidgetProvider";

        /**
         * CONTAINER values for an item on a desktop page, whose page is stored in SCREEN, and for
         * an item in the hotseat.
         */
        public static final int CONTAINER_DESKTOP = -100;
        public static final int CONTAINER_HOTSEAT = -101;

        /**
         * Codes stored in ITEM_TYPE. None of these constants uses 3, so the codes are not
         * consecutive.
         */
        public static final int ITEM_TYPE_APPLICATION = 0;
        public static final int ITEM_TYPE_SHORTCUT = 1;
        public static final int ITEM_TYPE_FOLDER = 2;
        public static final int ITEM_TYPE_APPWIDGET = 4;
        public static final int ITEM_TYPE_CUSTOM_APPWIDGET = 5;
        public static final int ITEM_TYPE_DEEP_SHORTCUT = 6;

        public static Uri getContentUri(int id) {
            return Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME + "/" + id);
        }
    }

    /** Calls answered by the launcher's provider; each answer holds its result under "value". */
    public static final class Settings {
        public static final Uri CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/settings");
        public static final String EXTRA_VALUE = "value";
        public static final String METHOD_NEW_ITEM_ID = "generate_new_item_id";
        public static final String METHOD_NEW_SCREEN_ID = "generate_new_screen_id";

        public static Bundle call(ContentResolver cr, String method) {
            // Sends only the method name, with neither an argument nor extras, so every call
            // defined here must be answerable from its name alone.
            return cr.call(CONTENT_URI, method, null, null);
        }
    }
}
