package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** The grid measured in pixels for the current display. */
public class DeviceProfile {
    public final InvariantDeviceProfile inv;
    public final int widthPx;
    public final int heightPx;
    public final int iconSizePx;
    public final int iconTextSizePx;
    public final int hotseatBarSizePx;
    private final Rect mInsets = new Rect();

    public DeviceProfile(Context context, InvariantDeviceProfile inv) {
        this.inv = inv;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        widthPx = dm.widthPixels;
        heightPx = dm.heightPixels;
        iconSizePx = (int) (inv.iconSize * dm.density);
        iconTextSizePx = (int) (inv.iconTextSize * dm.scaledDensity);
        hotseatBarSizePx = iconSizePx + (int) (32 * dm.density);
    }

    public Rect getInsets() {
        return mInsets;
    }

    public void updateInsets(Rect insets) {
        mInsets.set(insets);
    }

    /** Landscape on a phone puts the hotseat in a bar at the side. */
    public boolean isVerticalBarLayout() {
        return widthPx > heightPx;
    }
}
