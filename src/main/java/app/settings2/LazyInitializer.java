/*
 * Builds a settings activity's lazily created objects as a `Function0`, with `kind` choosing what
 * `invoke` returns. It can return a settings delegate, theme defaults bound to the window, the
 * resolved inflater, or a `fromSettings` launch flag.
 */
package app.settings2;

import android.view.Window;
import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {

    public final int kind;
    public final BaseSettingsActivity activity;

    public LazyInitializer(BaseSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BaseSettingsActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 create a new object on each `invoke`, so the caller must keep the
                // result if it needs one shared instance.
                return new SettingsActivityDelegate(activity);
            case 1:
                Window window = activity.getWindow();
                Ub.f_2.D(window, "getWindow(...)");
                return new ThemeDefaults(activity, window);
            case 2:
                return BaseSettingsActivity.resolveInflater(activity);
            default:
                // Any kind above 2 returns a boxed boolean, which is `false` when the intent has
                // no `fromSettings` extra.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("fromSettings", false));
        }
    }
}
