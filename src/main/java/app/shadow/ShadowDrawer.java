/*
 * Holds the paints, a path and fixed gradient arrays for drawing a shadow from one base colour.
 * setBaseColor derives three variants of that colour with alpha 68, 20 and 0, and gives the
 * darkest one to shadowPaint; the constructor applies a fixed base colour. The colour and stop
 * arrays are static, so every instance shares them.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowDrawer {
    /**
     * Despite their names, these fields hold whole colour ints: the base colour's RGB with alpha
     * 0, 20 and 68.
     */
    public int lightAlpha, mediumAlpha, darkAlpha;
    public final Paint fillPaint = new Paint(), shadowPaint = new Paint(), blurPaint, copyPaint;
    public final Path path = new Path();

    public static final int[] centerColors = new int[3];
    public static final int[] edgeColors = new int[4];

    public static final float[] centerStops = {
            0,
            0.5f,
            1
    };
    public static final float[] edgeStops = {
            0,
            0,
            0.5f,
            1
    };

    public ShadowDrawer() {
        setBaseColor(-16777216);
        fillPaint.setColor(0);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);

        // copyPaint starts with blurPaint's dither flag and fill style.
        copyPaint = new Paint(blurPaint);
    }

    public final void setBaseColor(int baseColor) {
        darkAlpha = ColorUtils.setAlphaComponent(baseColor, 68);
        mediumAlpha = ColorUtils.setAlphaComponent(baseColor, 20);
        lightAlpha = ColorUtils.setAlphaComponent(baseColor, 0);
        shadowPaint.setColor(darkAlpha);
    }

}
