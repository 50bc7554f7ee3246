package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

import animation.PrefsHolder;
import app.grid.GridPreferences;
import app.welvebex.GridSize;

/** The grid that does not change with rotation: rows, columns, hotseat icons and icon size. */
public class InvariantDeviceProfile {
    public int numRows;
    public int numColumns;
    public int numHotseatIcons;
    /** The icon size in dp. */
    public float iconSize;
    public float iconTextSize;
    /** The device config's grid, before the grid screen's choice (GridPreferences). */
    public int numRowsOriginal;
    public int numColumnsOriginal;
    public int numHotseatIconsOriginal;
    /** Scales of the workspace's padding on each side; 1 keeps the default padding. */
    public float workspacePaddingLeftScale = 1f;
    public float workspacePaddingTopScale = 1f;
    public float workspacePaddingRightScale = 1f;
    public float workspacePaddingBottomScale = 1f;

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
        numRowsOriginal = numRows;
        numColumnsOriginal = numColumns;
        numHotseatIconsOriginal = numHotseatIcons;
        // The grid screen's choice (a count of 0 was never set) goes over the device config's.
        GridPreferences chosen = GridPreferences.INSTANCE.getInstance(context);
        if (chosen.getRows() > 0) numRows = chosen.getRows();
        if (chosen.getColumns() > 0) numColumns = chosen.getColumns();
        if (chosen.getHotseatIcons() > 0) numHotseatIcons = chosen.getHotseatIcons();
        workspacePaddingLeftScale = chosen.getPaddingLeft();
        workspacePaddingTopScale = chosen.getPaddingTop();
        workspacePaddingRightScale = chosen.getPaddingRight();
        workspacePaddingBottomScale = chosen.getPaddingBottom();
        iconSize = 54;
        iconTextSize = 13;
    }

    /** Writes a grid into the overrides it is handed (the grid screen's live values). */
    public interface GridCustomizer {
        void customizeGrid(GridOverrides overrides);
    }

    /** The grid values a GridCustomizer sets. */
    public static class GridOverrides {
        public int numRows;
        public int numColumns;
        public int numHotseatIcons;
        public float workspacePaddingLeftScale = 1f;
        public float workspacePaddingTopScale = 1f;
        public float workspacePaddingRightScale = 1f;
        public float workspacePaddingBottomScale = 1f;
    }

    public DeviceProfile getDeviceProfile(Context context) {
        return new DeviceProfile(context, this);
    }
}
