/*
 * Handles a click by closing every open floating view, then inflating a long-press bottom sheet
 * into the launcher's drag layer and showing it for the stored item.
 */
package launcher.smartspace;

import android.view.View;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.google.android.apps.nexuslauncher.CustomBottomSheet;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final ItemInfo itemInfo;
    public final Launcher launcher;

    public BottomSheetClickListener(Launcher launcher, ItemInfo itemInfo) {
        this.launcher = launcher;
        this.itemInfo = itemInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked flag is never reset, so each listener instance shows the sheet at most once
        // and ignores later clicks.
        if (!this.clicked) {
            this.clicked = true;
            Launcher launcher = this.launcher;
            AbstractFloatingView.closeAllOpenViews(launcher, true);
            int sheetFlags = CustomBottomSheet.sheetFlags;
            ((CustomBottomSheet) launcher.getLayoutInflater().inflate(R.layout.longpress_bottom_sheet, launcher.getDragLayer(), false)).populateAndShow(this.itemInfo);
        }
    }

    public boolean clicked = false;
}
