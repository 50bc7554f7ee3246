// Stands in for the colour helper that the compiler outlined: a colour from its red, green and blue
// with the alpha that is the given share of the full alpha.
package colors;

import android.graphics.Color;

public final class Checks {
    private Checks() {}

    public static int withOpacity(float fullAlpha, float opacity, int red, int green, int blue) {
        return Color.argb((int) (fullAlpha * opacity), red, green, blue);
    }

    public static int colorWithOpacity(float fullAlpha, float opacity, int red, int green, int blue) {
        return Color.argb((int) (fullAlpha * opacity), red, green, blue);
    }
}
