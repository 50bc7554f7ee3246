/*
 * Each helper resolves one attribute against the context's theme through a one-entry TypedArray,
 * reads index 0, and recycles the array before returning.
 */
package com.android.launcher3.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** Reads values of the current theme's attributes. */
public class Themes {

    public static int getAttrColor(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        // If the theme lacks the attribute, the result is 0, a fully transparent colour.
        int colorAccent = ta.getColor(0, 0);
        // The value is read before recycling because a recycled array must not be read again.
        ta.recycle();
        return colorAccent;
    }

    public static boolean getAttrBoolean(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        boolean value = ta.getBoolean(0, false);
        ta.recycle();
        return value;
    }

    public static Drawable getAttrDrawable(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        // This is null when the theme leaves the attribute unset.
        Drawable value = ta.getDrawable(0);
        ta.recycle();
        return value;
    }

    /** A float attribute such as disabledAlpha, as an alpha from 0 to 255. */
    public static int getAlpha(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        float alpha = ta.getFloat(0, 0);
        ta.recycle();
        // Adding 0.5 before truncating rounds to the nearest value: 0.5 gives 127.5 + 0.5 = 128.
        return (int) (255 * alpha + 0.5f);
    }
}
