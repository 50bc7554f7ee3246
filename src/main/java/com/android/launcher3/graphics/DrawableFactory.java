package com.android.launcher3.graphics;

import android.content.Context;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.util.MainThreadInitializedObject;

/** Makes the drawables that show item icons; one per process. */
public class DrawableFactory {

    public static final MainThreadInitializedObject<DrawableFactory> INSTANCE =
            new MainThreadInitializedObject<>(context -> new DrawableFactory());

    /** The item's loaded icon. */
    public FastBitmapDrawable newIcon(Context context, ItemInfoWithIcon info) {
        return new FastBitmapDrawable(info.iconBitmap, info.iconColor, false);
    }

    /** An icon from a bitmap made for the given item. */
    public FastBitmapDrawable newIcon(Context context, BitmapInfo info, ItemInfo target) {
        return new FastBitmapDrawable(info);
    }
}
