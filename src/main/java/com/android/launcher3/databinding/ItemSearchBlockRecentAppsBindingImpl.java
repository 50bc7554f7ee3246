/*
 * Concrete binding for the recent-apps layout, which holds a RecyclerView and a shimmer container
 * wrapping an included apps placeholder. The constructor maps the tree into a 4-slot array, keeps
 * the root and the include, and registers the include so rebinds reach it. It observes no fields
 * and evaluates no expressions. Invalidation, pending checks, lifecycle changes and execution
 * therefore pass through to the single included binding, while this binding's own state stays in
 * mDirtyFlags under a lock on this.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemSearchBlockRecentAppsBindingImpl extends ItemSearchBlockRecentAppsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots are: 0 the root FrameLayout, 1 the shimmer layout, 2 the apps placeholder included
    // inside slot 1, and 3 the RecyclerView found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"item_search_block_shimmer_apps"},
            new int[] {2},
            new int[] {R.layout.item_search_block_shimmer_apps});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvSearchApps, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @Nullable
  private final com.android.launcher3.databinding.ItemSearchBlockShimmerAppsBinding mboundView1;

  public ItemSearchBlockRecentAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchBlockRecentAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which returns false for every id.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (ShimmerFrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.android.launcher3.databinding.ItemSearchBlockShimmerAppsBinding) bindings[2];
    setContainedBinding(this.mboundView1);
    // The shimmer layout was found through its binding tag as the parent of the include, so its
    // tag is cleared like the root's.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    // This comes after mboundView1 is set, because invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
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
    ViewDataBinding.executeBindingsOn(mboundView1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
