/*
 * Concrete binding for the history layout, which nests an items_search_block_words binding inside
 * the shimmer view. Construction maps five slots and passes three of them to the parent class. It
 * also keeps the root FrameLayout and the nested binding, and registers the nested binding as
 * contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the nested binding, so both bindings are dirtied, checked and run together.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemSearchBlockHistoryBindingImpl extends ItemSearchBlockHistoryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 is the shimmer, 2 is the included words binding, and 3 and 4
    // are the views with ids below.
    sIncludes = new IncludedLayouts(5);
    // Include entry for parent slot 1: the items_search_block_words tag becomes slot 2 and is
    // inflated from R.layout.items_search_block_words.
    sIncludes.setIncludes(1, 
        new String[] {"items_search_block_words"},
        new int[] {2},
        new int[] {R.layout.items_search_block_words});
    // Keys are view ids and values are slot numbers in the mapBindings array: cvSearchHistory gets
    // slot 3 and rvSearchHistory gets slot 4.
    sViewsWithIds = new SparseIntArray();
    // cvSearchHistory
    sViewsWithIds.put(2131427701, 3);
    // rvSearchHistory
    sViewsWithIds.put(2131428541, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Assigned from slot 2 and registered with setContainedBinding in the constructor.
   */
  @Nullable
  private final ItemsSearchBlockWordsBinding mboundView1;

  // Invalidate flag
  private long mDirtyFlags = -1;

  public ItemSearchBlockHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 sizes the array for slots 0 to 4, the highest index read by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSearchBlockHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // _localFieldCount is 0 because no observable fields are watched here, so onFieldChange
    // returns false for every input.
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (RecyclerView) bindings[4]
        , (ShimmerFrameLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView1 = (ItemsSearchBlockWordsBinding) bindings[2];
    // Registering the nested binding ties it to this one, so its pending work runs when this
    // binding executes.
    setContainedBinding(this.mboundView1);
    shimmerLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // The nested binding is invalidated as well, so a full rebind reaches its views.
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
    // Pending work is reported if either this binding or the nested words binding is dirty.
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
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the nested binding on the same lifecycle as this one.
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
    // Runs the nested binding's pending work after this binding's flag is cleared.
    executeBindingsOn(mboundView1);
  }
}
