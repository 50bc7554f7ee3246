package com.android.launcher3;

import androidx.appcompat.app.AppCompatActivity;

import com.android.launcher3.views.ActivityContext;

/** The base of the launcher's activities: it keeps the device profile they lay out with. */
public abstract class BaseActivity extends AppCompatActivity implements ActivityContext {
    protected DeviceProfile mDeviceProfile;

    @Override
    public DeviceProfile getDeviceProfile() {
        return mDeviceProfile;
    }
}
