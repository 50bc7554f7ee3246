package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;

/** The row of apps at the bottom of every home-screen page. */
public class Hotseat extends CellLayout {

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGridSize(LauncherAppState.getIDP(context).numHotseatIcons, 1);
    }
}
