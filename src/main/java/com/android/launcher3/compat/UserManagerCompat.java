/*
 * Wraps UserManager in one process-wide instance, cached per application context in the same way
 * as LauncherAppsCompat. It lists the user's profiles and tells whether a profile is paused.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.Collections;
import java.util.List;

/** The profiles of the device owner and whether a work profile is paused. */
public class UserManagerCompat {
    private static UserManagerCompat sInstance;
    private final Context mContext;
    private final UserManager mUserManager;

    public static synchronized UserManagerCompat getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new UserManagerCompat(app);
        }
        return sInstance;
    }

    private UserManagerCompat(Context context) {
        mContext = context;
        mUserManager = context.getSystemService(UserManager.class);
    }

    public List<UserHandle> getUserProfiles() {
        List<UserHandle> users = mUserManager == null ? null : mUserManager.getUserProfiles();
        // Falls back to a one-element list holding the calling user when the service is missing or
        // returns no list.
        return users == null ? Collections.singletonList(Process.myUserHandle()) : users;
    }

    public boolean isQuietModeEnabled(UserHandle user) {
        // Quiet mode is the state of a paused work profile, whose apps cannot run until the
        // profile is turned back on.
        return mUserManager.isQuietModeEnabled(user);
    }
}
