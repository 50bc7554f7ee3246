/*
 * Concrete binding for the layout with three id'd views. mapBindings builds a four-slot array from
 * the inflated tree, and the constructor hands three typed views up while keeping the root from
 * slot 0. The constructor then tags the root with this binding and flags a pending rebind. No
 * variables or observed fields exist, so the dirty flag is the only state, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentOffboardingInfoBindingImpl extends FragmentOffboardingInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps three view ids to slots 1 through 3, while slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427989, 1);
    sViewsWithIds.put(2131428179, 2);
    sViewsWithIds.put(2131427563, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentOffboardingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three mapped ids plus the root give the four slots requested from mapBindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentOffboardingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, btnNoThanks reads slot 3 and guideline reads slot 1, matching the order of the
    // put calls above.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (Guideline) bindings[1]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at one bit with a rebind requested, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id, because the parent was given a local field count of 0.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resetting the flag to 0 ends the binding pass, since no view is updated from data.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
