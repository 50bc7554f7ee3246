/*
 * Runnable that acts on a bottom sheet according to its mode. Mode 0 marks the sheet visible and
 * mode 1 marks it hidden.
 */
package launcher.smartspace;

import com.google.android.apps.nexuslauncher.CustomBottomSheet;

public final class SheetVisibilityRunnable implements Runnable {
    public final int mode;
    public final CustomBottomSheet sheet;

    public SheetVisibilityRunnable(CustomBottomSheet customBottomSheet, int i) {
        this.mode = i;
        this.sheet = customBottomSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        CustomBottomSheet customBottomSheet = this.sheet;
        switch (i) {
            case 0:
                customBottomSheet.visible = true;
                return;
            case 1:
                customBottomSheet.visible = false;
                return;
            // Every other mode, for example 2 or -1, runs the sheet's deferred action.
            default:
                CustomBottomSheet.runDeferred(customBottomSheet);
                return;
        }
    }
}
