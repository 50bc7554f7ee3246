/*
 * Concrete binding for the popup menu arrow layout, whose root is a FrameLayout. The constructor
 * maps five slots, passes slots 1 to 4 up to the superclass fields and calls invalidateAll. No
 * variables or observed fields exist, so executeBindings only clears the flags that
 * hasPendingBindings reports.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class ViewPopupMenuArrowBindingImpl extends ViewPopupMenuArrowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; for example options_list goes to slot 3, which the constructor casts to
    // LinearLayout for optionsList.
    sViewsWithIds.put(R.id.top_arrow_icon_view, 1);
    sViewsWithIds.put(R.id.options_card, 2);
    sViewsWithIds.put(R.id.options_list, 3);
    sViewsWithIds.put(R.id.bottom_arrow_icon_view, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set at first, then the constructor's invalidateAll leaves only 0x1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ViewPopupMenuArrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewPopupMenuArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, the bottom arrow, comes first because the superclass takes its views in field order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[1]
        );
    // The cast needs the layout root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags under the lock is the only work, since nothing in this layout depends on
    // variables.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
