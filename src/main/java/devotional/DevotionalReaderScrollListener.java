/*
 * Forwards app bar offset changes from the devotional reader into the view model's scrollOffset.
 * DevotionalReaderCallback's offset branch then turns them into toolbar styling.
 */
package devotional;

import app.ui.appbar.OffsetChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity;

public final class DevotionalReaderScrollListener implements OffsetChangeListener {
    public final DevotionalReaderActivity activity;

    public DevotionalReaderScrollListener(DevotionalReaderActivity devotionalReaderActivity) {
        this.activity = devotionalReaderActivity;
    }

    @Override // app.ui.appbar.OffsetChangeListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        DevotionalReaderActivity devotionalReaderActivity = this.activity;
        // The total scroll range is captured once, on the first offset change
        if (devotionalReaderActivity.pageIndex == -1) {
            // -1 marks the range as not yet known. Storing the range before posting the offset
            // means the collapse test already has it for the first value.
            devotionalReaderActivity.pageIndex = appBarLayout.getTotalScrollRange();
        }
        devotionalReaderActivity.getViewModel().scrollOffset.setValue(Integer.valueOf(i));
    }
}
