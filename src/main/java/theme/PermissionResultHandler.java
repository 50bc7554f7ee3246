/*
 * Handles a permission request result. If every grantResults entry is 0
 * (PackageManager.PERMISSION_GRANTED), it enables dark mode on the ThemeManager. Otherwise it
 * saves the captured requestCode, with some bits cleared, as the launcher theme.
 */
package theme;

import app.callbacks3.TernaryAction;
import app.ui.LauncherPrefs;
import kotlin.Unit;
import kotlin2.Intrinsics;

public final class PermissionResultHandler implements TernaryAction {
    public final ThemeManager manager;
    public final int requestCode;

    public PermissionResultHandler(ThemeManager themeManager, int i) {
        this.manager = themeManager;
        this.requestCode = i;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int code = ((Number) obj).intValue();
        String[] permissions = (String[]) obj2;
        int[] grantResults = (int[]) obj3;
        Intrinsics.checkNotNullParameter(permissions, "<unused var>");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // flag stays 1 unless a non-zero result is found, so an empty grantResults array also
        // enables dark mode.
        int flag = 1;
        int i = 0;
        while (true) {
            // The loop stops at the first denied entry, since one denial is enough to choose the
            // fallback branch.
            if (i >= grantResults.length) {
                break;
            }
            if (grantResults[i] != 0) {
                flag = 0;
                break;
            }
            i += 1;
        }
        if (flag != 0) {
            this.manager.enableDarkMode(true);
        } else {
            // Not every permission was granted: store the mode with bits 0x35 cleared.
            LauncherPrefs launcherPrefs = this.manager.launcherPrefs;
            // For example, requestCode 0x3F becomes 0x0A.
            i = this.requestCode & ~0x35;
            launcherPrefs.setLauncherTheme(i);
        }
        return Unit.INSTANCE;
    }
}
