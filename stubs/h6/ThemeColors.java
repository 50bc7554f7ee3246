// Stands in for com.google.android.material.color.MaterialColors (a view's theme colour; an overlay
// colour layered over a background).
package h6;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class ThemeColors {
    private ThemeColors() {}

    /** MaterialColors.getColor(view, attr) */
    public static int resolve(int attr, View view) {
        return MaterialColors.getColor(view, attr);
    }

    /** MaterialColors.layer: overlayColor at alpha over backgroundColor. */
    public static int blend(float alpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, alpha);
    }
}
