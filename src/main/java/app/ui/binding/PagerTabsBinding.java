/*
 * Abstract binding holding an icon, a tab layout, a title and a ViewPager2, with no observable
 * slots and no variables declared at this level.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleView;
    public final ViewPager2 pager;

    @SuppressWarnings("unchecked")
    public PagerTabsBinding(Object _bindingComponent, View _root, AppCompatImageView iconView,
            TabLayout tabLayout, AppCompatTextView titleView, ViewPager2 pager) {
        // Zero local fields, so nothing is observed through this binding's slots.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.pager = pager;
    }
}
