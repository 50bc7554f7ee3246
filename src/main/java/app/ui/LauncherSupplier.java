/*
 * Supplies launcher-owned objects chosen by caseId: 0 builds a GestureController, 1 and 2 look up
 * views in the launcher's layout by resource id, and any other id delegates to
 * LawnchairLauncher.createController. Each invoke builds or looks up afresh and nothing is cached
 * here.
 */
package app.ui;

import ch.android.launcher.LawnchairLauncher;
import ch.android.launcher.views.LawnchairBackgroundView;

import app.gestures.GestureController;
import kotlin.jvm.functions.Function0;

public final class LauncherSupplier implements Function0 {
    public final int caseId;
    public final LawnchairLauncher launcher;

    public LauncherSupplier(LawnchairLauncher lawnchairLauncher, int n) {
        this.caseId = n;
        this.launcher = lawnchairLauncher;
    }

    @Override
    public final Object invoke() {
        int n = this.caseId;
        LawnchairLauncher lawnchairLauncher = this.launcher;
        switch (n) {
            case 0: {
                boolean bl = LawnchairLauncher.active;
                return new GestureController(lawnchairLauncher);
            }
            case 1: {
                boolean bl = LawnchairLauncher.active;
                // findViewById returns null when no view has this id, so callers can get null; the
                // cast fails if the id belongs to a view of another type.
                return (LawnchairBackgroundView)lawnchairLauncher.findViewById(2131428172);
            }
            case 2: {
                boolean bl = LawnchairLauncher.active;
                return lawnchairLauncher.findViewById(2131427782);
            }
        }
        return LawnchairLauncher.createController(lawnchairLauncher);
    }
}
