/*
 * Recolors background pixels using theme attributes and a distance value. The constructor reads an
 * enable flag, the primary, secondary and background colors, and the display density once.
 * applyGlow then changes only pixels whose opaque color equals the background: it passes a
 * percentage from calculatePercentageFromDensity, the opaque pixel and the primary color to
 * h6.a.c, and can add a faint secondary tint.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import q6.c_2;

public final class ThemeColors {

        /**
         * Rounds to 5 out of 255.
         */
        public static final int GLOW_ALPHA = (int) Math.round(5.1000000000000005);

        public final boolean enabled;
        public final int primaryColor;
        public final int secondaryColor;
        public final int backgroundColor;
        public final float density;

        public ThemeColors(Context context) {
            this.enabled = c_2.b(context, 2130969094, false);

            // Each color attribute is either a color resource or an inline color value
            TypedValue primaryValue = c_2.a(2130969093, context);
            Integer primary = null;
            if (primaryValue != null) {
                int resourceId = primaryValue.resourceId;
                primary = resourceId != 0 ? ContextCompat.getColor(context, resourceId) : primaryValue.data;
            }
            // A missing attribute leaves the color at 0.
            this.primaryColor = primary != null ? primary : 0;

            TypedValue secondaryValue = c_2.a(2130969092, context);
            Integer secondary = null;
            if (secondaryValue != null) {
                int resourceId = secondaryValue.resourceId;
                secondary = resourceId != 0 ? ContextCompat.getColor(context, resourceId) : secondaryValue.data;
            }
            this.secondaryColor = secondary != null ? secondary : 0;

            TypedValue backgroundValue = c_2.a(2130968921, context);
            Integer background = null;
            if (backgroundValue != null) {
                int resourceId = backgroundValue.resourceId;
                background = resourceId != 0 ? ContextCompat.getColor(context, resourceId) : backgroundValue.data;
            }
            this.backgroundColor = background != null ? background : 0;

            this.density = context.getResources().getDisplayMetrics().density;
        }

        public final int applyGlow(float proximity, int pixel) {
            // The check uses the pixel made opaque, so a background color with alpha below 255
            // never matches and every pixel passes through unchanged.
            if (!enabled || ColorUtils.setAlphaComponent(pixel, 255) != backgroundColor) {
                return pixel;
            }

            final float percentage = calculatePercentageFromDensity(proximity);
            final int alpha = Color.alpha(pixel);
            var mixed = h6.a.c(percentage,
                    ColorUtils.setAlphaComponent(pixel, 255),
                    primaryColor);

            // percentage is above 0 whenever both density and proximity are positive, so the tint
            // reaches every matched pixel except at zero distance.
            if (percentage > 0 && secondaryColor != 0) {
                mixed = ColorUtils.compositeColors(
                        ColorUtils.setAlphaComponent(secondaryColor, GLOW_ALPHA),
                        mixed
                );
            }

            // The result keeps the input pixel's original alpha.
            return ColorUtils.setAlphaComponent(mixed, alpha);
        }

        // Grows logarithmically with the density-independent distance, capped at 100%
        private float calculatePercentageFromDensity(float distance) {
            if (density <= 0 || distance <= 0) return 0f;

            final float normalizedDistance = distance / density;
            final float logProgress = (float) Math.log1p(normalizedDistance);
            // Example: distance 3 at density 2 gives 1.5, log1p about 0.916 and a percentage of
            // about 6.12, returned as 0.0612. Any positive distance yields at least 2 percent.
            final float percentage = 2.0F + (logProgress * 4.5F);
            return Math.min(percentage / 100f, 1f);
        }
    }
