/*
 * Concrete sidebar-intro binding that finds its five views once, at construction, and passes them
 * to the parent. No variables, includes or observed fields exist. The methods below therefore only
 * manage a single pending-rebind flag.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivitySidebarIntroBindingImpl extends ActivitySidebarIntroBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps four ids to slots 1 to 4. The root takes slot 0, giving the five slots passed to
    // mapBindings.
    sViewsWithIds.put(2131428507, 1);
    sViewsWithIds.put(2131428110, 2);
    sViewsWithIds.put(2131428182, 3);
    sViewsWithIds.put(2131428808, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivitySidebarIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySidebarIntroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 holds the notch layout but is passed fourth, as rlNotch. The argument order follows
    // the parent constructor, not the slot numbers.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's binding tag, then attaches this binding to the root so a later bind on it
    // can find this instance.
    this.clParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks a rebind as pending, and requestRebind schedules it.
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
    // Every id is accepted and ignored, and the method returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag under the lock is the entire rebind, since there are no expressions to
    // evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
