/*
 * ContextHolder variant whose enabled flag is set to true for every instance.
 */
package app.launcher.gesture;

import android.content.Context;

public final class EnabledContextHolder extends ContextHolder {
    public final boolean enabled;

    public EnabledContextHolder(Context context) {
        super(context);
        this.enabled = true;
    }
}
