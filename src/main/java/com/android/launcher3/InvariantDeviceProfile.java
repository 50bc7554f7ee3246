package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

import animation.PrefsHolder;
import app.welvebex.GridSize;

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
        // The device config's grid (native_grid_pref, stored by NativeConfigManager) decides; without one, a
        // narrow screen gets four columns, a wider one five.
        String grid = PrefsHolder.getInstance(context).dataStore.getString("native_grid_pref", null);
        boolean fourByFour = GridSize.GRID_4_BY_4.getValue().equals(grid);
        numColumns = fourByFour ? 4 : GridSize.GRID_5_BY_5.getValue().equals(grid) ? 5 : minWidthDp < 400 ? 4 : 5;
        numRows = fourByFour ? 4 : 5;
        numHotseatIcons = numColumns;
        iconSize = 54;
        iconTextSize = 13;
    }

    public DeviceProfile getDeviceProfile(Context context) {
        return new DeviceProfile(context, this);
    }
}
