/*
 * ViewPager adapter over a fixed list of pairs, each holding a page title string and a ready-made
 * View. instantiateItem attaches that same View and returns it as the page key. As a result
 * isViewFromObject is a plain identity check, and destroyItem just detaches the view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PairPagerAdapter extends PagerAdapter {
    public final List pages;

    public PairPagerAdapter(List list) {
        this.pages = list;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (String) ((Pair) this.pages.get(i)).getFirst();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View view = (View) ((Pair) this.pages.get(i)).getSecond();
        // The stored View is reused rather than inflated, so it must not still be attached to
        // another parent when its page is created.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return view == obj;
    }
}
