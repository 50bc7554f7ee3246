/*
 * Builds a palette of numColors colors from one base color. The base is first made slightly less
 * saturated and slightly darker, and then its hue is stepped evenly around the color wheel.
 * Results are stored in reverse order.
 */
package colorscheme;

import androidx.core.graphics.ColorUtils;
import kotlin2.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class ShadeGenerator {
    public static final int[] HUE_ORDER;
    public static final LinkedHashMap CACHE;
    public final int[] shades;
    public final float[] hsl;
    public final float hueStep;

    static {
        HUE_ORDER = new int[] { 0, 10, 6, 1, 9, 2, 8, 5, 7, 4, 3 };
        CACHE = new LinkedHashMap();
    }

    public ShadeGenerator(int i, int numColors) {
        float[] fArr = new float[3];
        ColorUtils.colorToHSL(i, fArr);
        // Saturation and lightness each drop by 0.03, clamped at 0 so that grey or black input
        // stays in range.
        fArr[1] = Math.max(0.0f, fArr[1] - 0.03f);
        fArr[2] = Math.max(0.0f, fArr[2] - 0.03f);
        this.hsl = fArr;
        this.hueStep = 360.0f / numColors;
        int[] iArr = new int[numColors];
        for (int index = 0; index < numColors; index++) {
            float[] copyOf = Arrays.copyOf(this.hsl, this.hsl.length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            // For example, numColors 4 gives hueStep 90, so base hue 300 at index 1 becomes 390
            // and wraps to 30.
            float f = (this.hueStep * index) + copyOf[0];
            copyOf[0] = f;
            if (f > 360.0f) {
                copyOf[0] = f - 360.0f;
            }
            // Filling from the end puts the unshifted base hue (index 0) in the last slot;
            // numColors 0 skips the loop and yields an empty array.
            iArr[(numColors - 1) - index] = ColorUtils.HSLToColor(copyOf);
        }
        this.shades = iArr;
    }
}
