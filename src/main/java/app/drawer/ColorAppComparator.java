/*
 * Orders apps by icon color. Each color is converted to HSL, and hue, saturation and lightness are
 * each cut into bands of one sixth of their range. Apps compare by hue band first, then lightness,
 * then saturation, and fall back to the parent comparator when all three match.
 */
package app.drawer;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.AppInfo;
import com.android.launcher3.allapps.AppInfoComparator;

public final class ColorAppComparator extends AppInfoComparator {

    public ColorAppComparator(Context context) {
        super(context);
        Ub.f_2.F(context, "context");
    }

    @Override
    public final int compare(AppInfo a1, AppInfo a2) {
        Ub.f_2.F(a1, "a");
        Ub.f_2.F(a2, "b");
        float[] hsl1 = new float[3];
        float[] hsl2 = new float[3];
        ColorUtils.colorToHSL(a1.iconColor, hsl1);
        ColorUtils.colorToHSL(a2.iconColor, hsl2);
        int hue1 = hueBucket(hsl1[0]);
        int hue2 = hueBucket(hsl2[0]);
        int saturation1 = saturationBucket(hsl1[1]);
        int saturation2 = saturationBucket(hsl2[1]);
        // Lightness uses the same scaling as saturationBucket; a value of 1.0 lands in band 6, so
        // these bands run from 0 to 6.
        int lightness1 = (int) (hsl1[2] * 6);
        int lightness2 = (int) (hsl2[2] * 6);
        // Odd hue buckets reverse saturation and lightness order
        if (hue1 % 2 == 1) {
            // Flipping makes the order zig-zag between neighbouring hues, e.g. a saturation band
            // of 2 becomes 4.
            saturation1 = 6 - saturation1;
            lightness1 = 6 - lightness1;
        }
        if (hue2 % 2 == 1) {
            saturation2 = 6 - saturation2;
            lightness2 = 6 - lightness2;
        }
        int result = Ub.f_2.S(hue1, hue2);
        if (result != 0) {
            return result;
        }
        result = Ub.f_2.S(lightness1, lightness2);
        if (result != 0) {
            return result;
        }
        result = Ub.f_2.S(saturation1, saturation2);
        if (result != 0) {
            return result;
        }
        return super.compare(a1, a2);
    }

    public static final int saturationBucket(float value) {
        return (int) (value * 6);
    }

    public static final int hueBucket(float hue) {
        // Hue from colorToHSL is in degrees from 0 to 360, e.g. 200 gives 200 / 360 * 6 = 3.33,
        // truncated to band 3.
        return (int) (hue / 360 * 6);
    }
}
