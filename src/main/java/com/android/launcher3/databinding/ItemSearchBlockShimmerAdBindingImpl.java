/*
 * Concrete binding for the ad placeholder layout. The only view it holds is the root, and it
 * observes nothing. A dirty flag is still kept under a lock on this, so the usual invalidate,
 * check and execute cycle works when a parent binding drives it.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ItemSearchBlockShimmerAdBindingImpl extends ItemSearchBlockShimmerAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With no includes and no id table, mapBindings only records the root in slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.view.View mboundView0;

  public ItemSearchBlockShimmerAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSearchBlockShimmerAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first 0 is the observed field count; the second fills the unused int of the base
    // constructor.
    super(bindingComponent, root, 0, 0
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the binding tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
