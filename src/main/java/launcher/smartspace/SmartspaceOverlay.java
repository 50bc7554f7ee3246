/*
 * Overlay that loads its persistent flags from device preferences when created and can reset them
 * to zero. Resetting also sets shouldRecreate, which the launcher callbacks check in onStop to
 * recreate the activity. setOverlayCallbacks only stores the callbacks it is given.
 */
package launcher.smartspace;

import com.android.launcher3.Launcher;
import com.android.launcher3.Utilities;

public final class SmartspaceOverlay implements Launcher.LauncherOverlay {
    public Launcher.LauncherOverlayCallbacks callbacks;
    public final Launcher launcher;
    public int persistentFlags;
    public boolean shouldRecreate = false;

    public SmartspaceOverlay(Launcher launcher) {
        this.launcher = launcher;
        this.persistentFlags = Utilities.getDevicePrefs(launcher).getInt("pref_persistent_flags", 0);
    }

    /**
     * Does nothing when the flags are already 0, so repeated calls neither rewrite the preference
     * nor set shouldRecreate; apply writes to disk asynchronously.
     */
    public final void clearPersistentFlags() {
        if (this.persistentFlags != 0) {
            this.shouldRecreate = true;
            this.persistentFlags = 0;
            Utilities.getDevicePrefs(this.launcher).edit().putInt("pref_persistent_flags", this.persistentFlags).apply();
        }
    }

    @Override // com.android.launcher3.Launcher.LauncherOverlay
    public final void onScrollChange(float pp, boolean z) {
        throw null;
    }

    @Override // com.android.launcher3.Launcher.LauncherOverlay
    public final void onScrollInteractionBegin() {
        throw null;
    }

    @Override // com.android.launcher3.Launcher.LauncherOverlay
    public final void onScrollInteractionEnd() {
        throw null;
    }

    @Override // com.android.launcher3.Launcher.LauncherOverlay
    public final void setOverlayCallbacks(Launcher.LauncherOverlayCallbacks launcherOverlayCallbacks) {
        this.callbacks = launcherOverlayCallbacks;
    }
}
