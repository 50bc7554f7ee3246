package com.android.launcher3.views;

import android.content.Context;
import android.content.ContextWrapper;

import com.android.launcher3.DeviceProfile;

/** An activity that hosts launcher views: its drag layer and its device profile. */
public interface ActivityContext {

    BaseDragLayer getDragLayer();

    DeviceProfile getDeviceProfile();

    /** The activity context that a view's context is, or wraps. */
    static <T extends ActivityContext> T lookupContext(Context context) {
        if (context instanceof ActivityContext) {
            return (T) context;
        } else if (context instanceof ContextWrapper) {
            return lookupContext(((ContextWrapper) context).getBaseContext());
        } else {
            throw new IllegalArgumentException("Cannot find ActivityContext in parent tree");
        }
    }
}
