/*
 * Captures a resolver's color under a key. The color is resolved once in the constructor. A
 * matching text color from ThemeUtils is computed lazily on the first getLazyColor call and then
 * reused. isDark records whether the relative luminance is below 0.5.
 */
package colorscheme;

import app.ui.ThemeUtils;
import androidx.core.graphics.ColorUtils;
import kotlin.Lazy;
import kotlin2.Intrinsics;

public final class ColorItem {
    public final String key;
    public final int color;
    public final Lazy lazyColor;
    public final boolean isDark;
    public final Class resolverClass;

    public ColorItem(String str, ColorResolver colorResolver) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(colorResolver, "resolver");
        this.key = str;
        this.color = colorResolver.resolveColor();
        this.lazyColor = Intrinsics.lazy(() -> ThemeUtils.getTextColorForPalette(this.color));
        Lazy handler = ThemeUtils.mainHandler;
        // calculateLuminance returns a value from 0 to 1, so pure black (0) counts as dark and
        // white (1) does not.
        this.isDark = ColorUtils.calculateLuminance(this.color) < 0.5;
        this.resolverClass = colorResolver.getClass();
    }

    public final int getLazyColor() {
        return ((Number) this.lazyColor.getValue()).intValue();
    }
}
