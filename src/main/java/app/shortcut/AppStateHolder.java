/*
 * Holds a non-null LauncherAppState in the final field app. A null argument is rejected at
 * construction.
 */
package app.shortcut;

import com.android.launcher3.LauncherAppState;

import kotlin2.Intrinsics;

public final class AppStateHolder {
    public final LauncherAppState app;

    public AppStateHolder(LauncherAppState mApp) {
        Intrinsics.checkNotNullParameter(mApp, "mApp");
        this.app = mApp;
    }
}
