/*
 * Draws an icon placeholder as a filled path instead of the bitmap. The path is expressed in a 100
 * by 100 unit space, and drawInternal maps it onto the given bounds. The paint color is a theme
 * attribute color composited over the icon color.
 */
package com.android.launcher3.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.util.Themes;

public final class PlaceHolderIconDrawable extends FastBitmapDrawable {
    private final Path mProgressPath;

    public PlaceHolderIconDrawable(BitmapInfo bitmapInfo, Path path, Context context) {
        // The two convenience constructors take the bitmap and color from the info object and pass
        // them to the full constructor.
        this(bitmapInfo.icon, bitmapInfo.color, path, context);
    }

    public PlaceHolderIconDrawable(ItemInfoWithIcon itemInfoWithIcon, Path path, Context context) {
        this(itemInfoWithIcon.iconBitmap, itemInfoWithIcon.iconColor, path, context);
    }

    public PlaceHolderIconDrawable(Bitmap bitmap, int i, Path path, Context context) {
        super(bitmap, i, false);
        this.mProgressPath = path;
        // compositeColors draws the theme color over the icon color, so a translucent theme color
        // tints the icon color instead of replacing it.
        this.mPaint.setColor(ColorUtils.compositeColors(Themes.getAttrColor(context, 2130969450), i));
    }

    @Override // com.android.launcher3.FastBitmapDrawable
    public final void drawInternal(Canvas canvas, Rect rect) {
        int iSave = canvas.save();
        // Example: for a 200 by 150 rect at (10, 20) the scale is 2.0 by 1.5, so the path point
        // (50, 50) lands at (110, 95).
        canvas.translate(rect.left, rect.top);
        canvas.scale(rect.width() / 100.0f, rect.height() / 100.0f);
        canvas.drawPath(this.mProgressPath, this.mPaint);
        // Restoring to the saved count undoes the translate and the scale, so later drawing on the
        // canvas is unaffected.
        canvas.restoreToCount(iSave);
    }
}
