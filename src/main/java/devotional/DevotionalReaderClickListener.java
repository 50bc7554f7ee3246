/*
 * Handles two kinds of click on the devotional reader. Selector 0 performs a plain back
 * navigation, and any other selector first logs the Amen event through the activity's view model
 * and then goes back. Both paths go through the activity's OnBackPressedDispatcher, so registered
 * back callbacks run just as they do for the system back key.
 */
package devotional;

import android.view.View;

import app.base.BaseViewModel;
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity;

public final class DevotionalReaderClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DevotionalReaderActivity activity;

    public /* synthetic */ DevotionalReaderClickListener(DevotionalReaderActivity devotionalReaderActivity, int i) {
        this.$r8$classId = i;
        this.activity = devotionalReaderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        DevotionalReaderActivity devotionalReaderActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = DevotionalReaderActivity.$r8$clinit;
                devotionalReaderActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i3 = DevotionalReaderActivity.$r8$clinit;
                // The event is logged before navigating, so it is recorded even if going back
                // finishes the activity.
                BaseViewModel.logEvent$default(devotionalReaderActivity.getViewModel(), "MinusOne_DrasatraTab_Devotional_AmenClicked", null, null, null, 30);
                devotionalReaderActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
