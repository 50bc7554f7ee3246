/*
 * Pairs a ThemeSet with a DarkModeController and resolves a context's theme resource by delegating
 * to the ThemeSet, which reads the ThemeManager flags. The Activity constructor wraps the activity
 * in an ActivityDarkModeController.
 */
package theme;

import android.app.Activity;
import android.content.Context;

import app.search.ActivityDarkModeController;
import kotlin2.Intrinsics;

public final class ThemeResolver {
    public final ThemeSet themeSet;
    public final DarkModeController darkModeController;

    public ThemeResolver(ThemeSet themeSet, Activity activity) {
        this(themeSet, new ActivityDarkModeController(activity));
        // Java requires this(...) to come first, so these checks run only after the delegated
        // constructor has already used both arguments.
        Intrinsics.checkNotNullParameter(themeSet, "themeSet");
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public ThemeResolver(ThemeSet themeSet, DarkModeController darkModeController) {
        Intrinsics.checkNotNullParameter(themeSet, "themeSet");
        this.themeSet = themeSet;
        this.darkModeController = darkModeController;
    }

    public final int resolveTheme(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The stored darkModeController plays no part in this result.
        return themeSet.resolveTheme(context);
    }
}
