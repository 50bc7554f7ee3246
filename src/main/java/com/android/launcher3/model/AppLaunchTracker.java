package com.android.launcher3.model;

import android.content.ComponentName;
import android.content.Context;
import android.os.UserHandle;

import com.android.launcher3.appprediction.PredictionUiStateManager;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.util.MainThreadInitializedObject;

/**
 * Hears each app that the user starts from the launcher's surfaces. The launches feed the app
 * predictions, which the drawer search offers while its query is empty.
 */
public class AppLaunchTracker {
    /** The drawer, as the launcher's log names its container (ContainerType ALLAPPS = 4). */
    public static final String CONTAINER_ALL_APPS = "4";

    public static final MainThreadInitializedObject<AppLaunchTracker> INSTANCE =
            new MainThreadInitializedObject<>(AppLaunchTracker::new);

    private final Context mContext;

    public AppLaunchTracker(Context context) {
        mContext = context;
    }

    public void onStartApp(ComponentName component, UserHandle user, String container) {
        PredictionUiStateManager.INSTANCE.get(mContext).onAppLaunched(new ComponentKey(component, user));
    }
}
