package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * Decides which apps the launcher lists. This filter lists every launchable app of every profile;
 * subclasses hide the apps that the user or the launcher keeps out.
 */
public class AppFilter {

    public boolean shouldShowApp(ComponentName app, UserHandle user) {
        return true;
    }
}
