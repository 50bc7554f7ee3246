package com.android.launcher3.views;

import com.android.launcher3.DeviceProfile;

/** An activity that hosts launcher views: its drag layer and its device profile. */
public interface ActivityContext {

    BaseDragLayer getDragLayer();

    DeviceProfile getDeviceProfile();
}
