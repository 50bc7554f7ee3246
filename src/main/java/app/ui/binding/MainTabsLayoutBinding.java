/*
 * Concrete binding for the tabbed screen layout. The public two-argument constructor maps six
 * views into an array; the private one casts each slot to its widget type and forwards to the
 * field-taking constructor. The mapping path then clears the coordinator's tag, stores this
 * binding on the root and schedules a pass. There are no variables, so a pass only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainTabsLayoutBinding extends MainTabsBinding {
  /**
   * Lists the five views found by ID; the coordinator is not listed because, as the root, it takes
   * slot 0 from its tag.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  /**
   * Starts at 0 as a plain long; the mapping constructor sets it to -1, then invalidateAll narrows
   * it to 1.
   */
  public long mDirtyFlags;

  static {
    sViewIds.put(2131427481, 1);
    sViewIds.put(2131428825, 2);
    sViewIds.put(2131429138, 3);
    sViewIds.put(2131427534, 4);
    sViewIds.put(2131428735, 5);
  }

  public MainTabsLayoutBinding(Object bindingComponent, View root,
      AppBarLayout appBar,
      LinearLayout contentLayout,
      CoordinatorLayout coordinator,
      TabLayout tabs,
      Toolbar toolbar,
      ViewPager2 viewPager) {
    // Only stores the views: it does not clear tags or schedule a rebind, which only the mapping
    // constructor does.
    super(bindingComponent, root, appBar, contentLayout, coordinator, tabs, toolbar, viewPager);
  }

  /** The binding of an inflated view_bible_main, as the module's mapper makes it. */
  public MainTabsLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Map the six views: slot 1 AppBarLayout, 4 LinearLayout, 0 CoordinatorLayout, 5 TabLayout,
    // 2 Toolbar, 3 ViewPager2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
  }

  private MainTabsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (AppBarLayout) bindings[1], (LinearLayout) bindings[4],
        (CoordinatorLayout) bindings[0], (TabLayout) bindings[5], (Toolbar) bindings[2],
        (ViewPager2) bindings[3]);
    // Every bound expression counts as changed on the first pass.
    mDirtyFlags = -1L;
    // Clears the "layout/view_bible_main_0" marker from the coordinator view once consumed.
    coordinator.setTag(null);
    setRootTag(root);
    // Leaves bit 1 set and requests a pass, so hasPendingBindings is true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
