// Stands in for com.google.android.material.theme.overlay.MaterialThemeOverlay (a view's context with
// its materialThemeOverlay applied).
package A6;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class ThemeContextWrapper {
    private ThemeContextWrapper() {}

    /** MaterialThemeOverlay.wrap */
    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }
}
