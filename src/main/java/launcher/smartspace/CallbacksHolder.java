/*
 * Holds the state that a smartspace launcher and its callbacks share: the overlay, the preference
 * listener, a bundle of theme and color hints, the launcher reference and the resumed flag. The
 * constructor creates the callbacks and installs them on the launcher.
 */
package launcher.smartspace;

import android.os.Bundle;
import android.os.Handler;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;

import settings.PrefsChangeListener;

public final class CallbacksHolder {
    public final SmartspaceLauncherCallbacks callbacks;
    public SmartspaceOverlay overlay;
    public PrefsChangeListener prefsListener;
    public final Bundle prefsBundle = new Bundle();
    /**
     * Set to null by the callbacks' onDestroy.
     */
    public Launcher launcher = null;
    public boolean resumed = false;

    public CallbacksHolder(SmartspaceLauncher smartspaceLauncher) {
        new Handler(LauncherModel.getUiWorkerLooper());
        this.launcher = smartspaceLauncher;
        this.callbacks = new SmartspaceLauncherCallbacks(this);
        smartspaceLauncher.setLauncherCallbacks(this.callbacks);
    }
}
