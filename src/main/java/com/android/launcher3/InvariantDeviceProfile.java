package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

/** The grid that does not change with rotation: rows, columns, hotseat icons and icon size. */
public class InvariantDeviceProfile {
    public int numRows;
    public int numColumns;
    public int numHotseatIcons;
    /** The icon size in dp. */
    public float iconSize;
    public float iconTextSize;

    public InvariantDeviceProfile(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float minWidthDp = Math.min(dm.widthPixels, dm.heightPixels) / dm.density;
        // A narrow screen gets four columns, a wider one five.
        numColumns = minWidthDp < 400 ? 4 : 5;
        numRows = 5;
        numHotseatIcons = numColumns;
        iconSize = 54;
        iconTextSize = 13;
    }

    public DeviceProfile getDeviceProfile(Context context) {
        return new DeviceProfile(context, this);
    }
}
