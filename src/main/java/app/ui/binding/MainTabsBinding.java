/*
 * Abstract binding for a screen holding an app bar, toolbar, tab strip and ViewPager2 inside a
 * coordinator layout, with each view kept as a final field for subclasses and callers. The static
 * bind looks up the binding of an already inflated view through the default binding component,
 * keyed by a layout resource id, and casts the result to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, which matches the zero passed to the super constructor.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public MainTabsBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar,
      LinearLayout contentLayout,
      CoordinatorLayout coordinator,
      TabLayout tabs,
      Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

    /** Returns the binding of a view inflated from view_bible_main. */
    public static MainTabsBinding bind(View view) {
        // If the mapper returns a binding of another type for this view and id, the cast throws
        // ClassCastException.
        return (MainTabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131624517);
    }
}
