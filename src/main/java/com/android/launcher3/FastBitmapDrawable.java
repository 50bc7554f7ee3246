/*
 * Draws one bitmap stretched to the drawable's bounds through a single Paint, and that paint's
 * colour filter carries the disabled state. setIsDisabled puts a zero-saturation matrix on the
 * paint or clears it. draw hands the bounds to drawInternal, which subclasses can override. A null
 * bitmap draws nothing and reports an intrinsic size of 0x0.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.android.launcher3.icons.BitmapInfo;

/** Draws an icon bitmap, greyed out when the item is disabled. */
public class FastBitmapDrawable extends Drawable {
    protected final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    protected final Bitmap mBitmap;
    protected final int mIconColor;
    private boolean mIsDisabled;

    public FastBitmapDrawable(BitmapInfo info) {
        this(info.icon, info.color, false);
    }

    public FastBitmapDrawable(Bitmap bitmap, int iconColor, boolean isDisabled) {
        mBitmap = bitmap;
        mIconColor = iconColor;
        // Going through the setter gives the paint a filter that matches the initial state from
        // the start.
        setIsDisabled(isDisabled);
    }

    public void setIsDisabled(boolean isDisabled) {
        mIsDisabled = isDisabled;
        if (isDisabled) {
            ColorMatrix matrix = new ColorMatrix();
            // A saturation of 0 maps each pixel to grey and leaves alpha as it is.
            matrix.setSaturation(0);
            mPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            mPaint.setColorFilter(null);
        }
        invalidateSelf();
    }

    public boolean isDisabled() {
        return mIsDisabled;
    }

    @Override
    public final void draw(Canvas canvas) {
        drawInternal(canvas, getBounds());
    }

    protected void drawInternal(Canvas canvas, Rect bounds) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, null, bounds, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // This replaces the paint's filter, including the grey one set for a disabled icon, and
        // leaves mIsDisabled unchanged.
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the bitmap's pixels are.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap == null ? 0 : mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap == null ? 0 : mBitmap.getHeight();
    }
}
