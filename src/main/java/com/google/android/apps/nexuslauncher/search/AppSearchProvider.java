package com.google.android.apps.nexuslauncher.search;

import android.content.Context;
import android.net.Uri;

import com.android.launcher3.Utilities;
import com.android.launcher3.util.ComponentKey;

/** The app URIs of search results: the last path segment is the app's component key ("package/class#user"). */
public class AppSearchProvider {

    public static ComponentKey componentKeyFromUri(Context context, Uri uri) {
        return Utilities.makeComponentKey(context, uri.getLastPathSegment());
    }
}
