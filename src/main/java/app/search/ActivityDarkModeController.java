package app.search;

import theme.DarkModeController;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Dark mode controller of an activity: reads the activity's night mode, and applies a new theme
 * by recreating the activity, which then resolves its theme again.
 */
public final class ActivityDarkModeController implements DarkModeController {
    public final Activity activity;
    public int mode;

    public ActivityDarkModeController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isDarkMode() {
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void apply() {
        activity.recreate();
    }
}
