package com.android.launcher3;

import android.graphics.Bitmap;

/** An item that shows an icon: the icon is kept as a bitmap once loaded. */
public abstract class ItemInfoWithIcon extends ItemInfo {
    public Bitmap iconBitmap;
    /** The dominant colour of the icon. */
    public int iconColor;

    protected ItemInfoWithIcon() {
    }

    protected ItemInfoWithIcon(ItemInfoWithIcon info) {
        super(info);
        iconBitmap = info.iconBitmap;
        iconColor = info.iconColor;
    }

    /** True until the icon cache has loaded the item's icon. */
    public boolean usingLowResIcon() {
        return iconBitmap == null;
    }
}
