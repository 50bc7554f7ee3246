/*
 * LauncherState2 variant holding a single enabled flag fixed at construction.
 */
package app.base;

public final class EnabledState extends LauncherState2 {
    public final boolean enabled;

    public EnabledState(boolean z) {
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
