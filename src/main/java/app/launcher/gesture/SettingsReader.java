/*
 * Deferred reader of a system setting for the sleep-timeout activity, chosen by id and returned as
 * a boxed Integer.
 */
package app.launcher.gesture;

import android.provider.Settings;

import ch.android.launcher.gestures.handlers.SleepTimeoutActivity;
import kotlin.jvm.functions.Function0;

public final class SettingsReader implements Function0 {
    public final int id;
    public final SleepTimeoutActivity activity;

    public SettingsReader(SleepTimeoutActivity sleepTimeoutActivity, int id) {
        this.id = id;
        this.activity = sleepTimeoutActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Screen-off timeout in milliseconds, defaulting to 60000 when the setting is
                // absent.
                return Integer.valueOf(Settings.System.getInt(this.activity.getContentResolver(), "screen_off_timeout", 60000));
            default:
                // Any id other than 0 reads stay_on_while_plugged_in, defaulting to 0 when the
                // setting is absent.
                return Integer.valueOf(Settings.System.getInt(this.activity.getContentResolver(), "stay_on_while_plugged_in", 0));
        }
    }
}
