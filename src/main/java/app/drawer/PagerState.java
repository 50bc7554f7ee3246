/*
 * Holds paging state for the all-apps container next to a PageGrouper and reports the grouper's
 * page count, never less than one.
 */
package app.drawer;

import com.android.launcher3.allapps.AllAppsContainerView;

import java.util.ArrayList;

public final class PagerState {

    public final PageGrouper grouper;
    public final AllAppsContainerView container;
    public final ArrayList pages;
    public int pageOffset;
    public int pageIndex;

    public PagerState(PageGrouper grouper, AllAppsContainerView container) {
        Ub.f_2.F(container, "container");
        this.grouper = grouper;
        this.container = container;
        this.pages = new ArrayList();
    }

    public int getPageCount() {
        // An empty grouper still counts as one page, e.g. when neither layout flag is on.
        return this.grouper.pages.isEmpty() ? 1 : this.grouper.pages.size();
    }
}
