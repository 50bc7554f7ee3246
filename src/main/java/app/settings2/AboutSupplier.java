/*
 * Supplies the About screen's values on demand as a Kotlin `Function0`, with `kind` choosing what
 * `invoke` returns. Kind 0 builds the screen's view binding and any other kind returns the
 * activity's color event bus.
 */
package app.settings2;

import android.app.Activity;
import android.view.LayoutInflater;

import ch.android.launcher.settings.ui.CustomAboutActivity;

import colorscheme.ColorEventBus;

import com.android.launcher3.databinding.ActivityCustomAboutBinding;
import kotlin.jvm.functions.Function0;

public final class AboutSupplier implements Function0 {

    public final int kind;
    public final CustomAboutActivity activity;

    public AboutSupplier(CustomAboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        // The return type is `Object`, so the caller must cast to the type its kind produces. Each
        // kind 0 call inflates a new binding from the activity's own layout inflater.
        switch (kind) {
            case 0:
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                return ActivityCustomAboutBinding.inflate(layoutInflater);
            default:
                return ColorEventBus.Companion.getInstance(activity);
        }
    }
}
