package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;

import com.android.launcher3.icons.IconCache;

import ch.android.launcher.LawnchairApp;

/**
 * What the launcher keeps for the life of the process: the model, the icon cache and the grid,
 * and the launcher activity while one runs.
 */
public class LauncherAppState {
    private static LauncherAppState sInstance;

    private final Context mContext;
    private final InvariantDeviceProfile mInvariantDeviceProfile;
    private final IconCache mIconCache;
    private final LauncherModel mModel;
    private Launcher mLauncher;

    /**
     * The state of the running application. An application that starts later (each test starts
     * one) gets a new one; a context of an earlier application gets the current state.
     */
    public static synchronized LauncherAppState getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || (sInstance.mContext != app && app == LawnchairApp.application)) {
            sInstance = new LauncherAppState(app);
        }
        return sInstance;
    }

    public static LauncherAppState getInstanceNoCreate() {
        return sInstance;
    }

    public static InvariantDeviceProfile getIDP(Context context) {
        return getInstance(context).getInvariantDeviceProfile();
    }

    private LauncherAppState(Context context) {
        mContext = context;
        mInvariantDeviceProfile = new InvariantDeviceProfile(context);
        mIconCache = new IconCache(context, mInvariantDeviceProfile.getDeviceProfile(context).iconSizePx);
        mModel = new LauncherModel(this, mIconCache);
        context.getSystemService(LauncherApps.class).registerCallback(mModel);
    }

    /** Binds the model to the launcher that starts; null when it goes. */
    LauncherModel setLauncher(Launcher launcher) {
        mLauncher = launcher;
        mModel.initialize(launcher);
        return mModel;
    }

    public Context getContext() {
        return mContext;
    }

    public Launcher getLauncher() {
        return mLauncher;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return mInvariantDeviceProfile;
    }
}
