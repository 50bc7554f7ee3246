/*
 * Keeps the toolbar's elevation in step with a scrolling view. On every scroll it raises the
 * toolbar when the view can scroll further up and lowers it when the view is at the top. The theme
 * defaults are looked up lazily at the first scroll.
 */
package app.settings2;

import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.ActionRunner;
import kotlin.Lazy;

public final class ToolbarElevationListener implements ViewTreeObserver.OnScrollChangedListener {

    public final View scrollView;
    public final Lazy toolbarState;

    public ToolbarElevationListener(View view) {
        Ub.f_2.F(view, "scrollingView");
        this.scrollView = view;
        this.toolbarState = Ub.f_2.V0(new ActionRunner(this, 23));
        // Both fields are assigned before registering, so a scroll callback can never see them
        // unset.
        view.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    public final void onScrollChanged() {
        ThemeDefaults themeDefaults = (ThemeDefaults) this.toolbarState.getValue();
        if (themeDefaults != null) {
            // `canScrollVertically(-1)` is `true` when there is content above, so the toolbar is
            // elevated anywhere except the top. When the lazy value is null, scrolling changes
            // nothing.
            themeDefaults.setToolbarElevated$code_aospWithQuickstepCarromTeltavoRelease(this.scrollView.canScrollVertically(-1));
        }
    }
}
