package com.android.launcher3.icons;

import android.graphics.Bitmap;

/** An icon bitmap with its dominant colour. */
public class BitmapInfo {
    public Bitmap icon;
    public int color;

    public BitmapInfo() {
    }

    public BitmapInfo(Bitmap icon, int color) {
        this.icon = icon;
        this.color = color;
    }
}
