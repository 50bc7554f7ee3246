/*
 * Page callback for BookSelectionFragment's pager. On every scroll event it hides the soft
 * keyboard if the fragment has a view, and it launches an UpdateScheduler for the reported page
 * index in the fragment's lifecycle scope. It then hands the event on to the base callback.
 */
package app.bible.navigation;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import app.search3.ViewUtils;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BookSelectionFragment host;

    public PageChangeListener(BookSelectionFragment bookSelectionFragment) {
        this.host = bookSelectionFragment;
    }

    @Override
    public final void onPageScrolled(int i2, float f2, int i3) {
        BookSelectionFragment bookSelectionFragment = this.host;
        View view = bookSelectionFragment.getView();
        if (view != null) {
            ViewUtils.hideKeyboard(view);
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(bookSelectionFragment);
        CoroutineDispatcher dispatcher = sd.Q_2.a;
        // ViewPager2 calls onPageScrolled many times during one drag, so a single swipe can launch
        // several UpdateScheduler jobs, each carrying the page index i2 current at that moment.
        D5.g_2.P0(lifecycleScope, xd.q_2.a_2, null, new UpdateScheduler(bookSelectionFragment, i2, null), 2);
        super.onPageScrolled(i2, f2, i3);
    }
}
