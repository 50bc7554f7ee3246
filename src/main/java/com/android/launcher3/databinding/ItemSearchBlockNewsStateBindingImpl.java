/*
 * Concrete binding for the news-state layout. The constructor walks the inflated tree once with
 * mapBindings, which fills an 11-slot array from the include table and the id table. It then
 * stores the views and child bindings and registers each include so it is rebound with this one.
 * No expressions of its own are evaluated: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings pass through to the eight included bindings, which are seven shimmer rows
 * and the failure layout. Dirty state lives in mDirtyFlags, guarded by synchronizing on this, and
 * a whole-object change reported by the failure layout sets bit 0x1.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.BR;
import com.android.launcher3.R;

public final class ItemSearchBlockNewsStateBindingImpl extends ItemSearchBlockNewsStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Array slots are: 0 the root FrameLayout, 1 the LinearLayout, 2 to 8 the shimmer row
    // includes, 9 the failure include and 10 the shimmer layout found by id. That is 11 in all,
    // which must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The first argument is the slot of the parent view, so the failure layout sits directly under
    // the root at slot 0.
    sIncludes.setIncludes(0, 
            new String[] {"item_search_block_api_failure"},
            new int[] {9},
            new int[] {R.layout.item_search_block_api_failure});
    // These are seven includes under the LinearLayout at slot 1, in order; the ad placeholder is
    // the second, at slot 3. The name, slot and layout arrays must stay the same length and
    // aligned position by position.
    sIncludes.setIncludes(1, 
            new String[] {"item_search_block_shimmer_news_single","item_search_block_shimmer_ad","item_search_block_shimmer_news_single","item_search_block_shimmer_news_single","item_search_block_shimmer_news_single","item_search_block_shimmer_news_single","item_search_block_shimmer_news_single"},
            new int[] {2,3,4,5,6,7,8},
            new int[] {R.layout.item_search_block_shimmer_news_single,R.layout.item_search_block_shimmer_ad,R.layout.item_search_block_shimmer_news_single,R.layout.item_search_block_shimmer_news_single,R.layout.item_search_block_shimmer_news_single,R.layout.item_search_block_shimmer_news_single,R.layout.item_search_block_shimmer_news_single});
    sViewsWithIds = new android.util.SparseIntArray();
    // The shimmer layout is found by its id and placed in slot 10, which the constructor casts to
    // ShimmerFrameLayout.
    sViewsWithIds.put(R.id.shimmer_layout, 10);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding mboundView11;
  @Nullable
  private final com.android.launcher3.databinding.ItemSearchBlockShimmerAdBinding mboundView12;
  @Nullable
  private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding mboundView13;
  @Nullable
  private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding mboundView14;
  @Nullable
  private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding mboundView15;
  @Nullable
  private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding mboundView16;
  @Nullable
  private final com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding mboundView17;

  public ItemSearchBlockNewsStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemSearchBlockNewsStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for observing the failure layout, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
        );
    // Registering the include ties it to this binding, so it is executed and checked along with
    // this one.
    setContainedBinding(this.apiFailureLayout);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the view, freeing the tag for other
    // use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.android.launcher3.databinding.ItemSearchBlockShimmerAdBinding) bindings[3];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[4];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[5];
    setContainedBinding(this.mboundView14);
    this.mboundView15 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[6];
    setContainedBinding(this.mboundView15);
    this.mboundView16 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[7];
    setContainedBinding(this.mboundView16);
    this.mboundView17 = (com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBinding) bindings[8];
    setContainedBinding(this.mboundView17);
    // Stores this binding on the root view, so a later bind call on that view can find it.
    setRootTag(root);
    // This must come after every child field is assigned, because invalidateAll dereferences each
    // of them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flags are replaced, not OR-ed, so the initial all-ones value becomes 0x2 once
      // construction finishes.
      mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    mboundView15.invalidateAll();
    mboundView16.invalidateAll();
    mboundView17.invalidateAll();
    apiFailureLayout.invalidateAll();
    // Schedules a pass of executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    if (mboundView13.hasPendingBindings()) {
      return true;
    }
    if (mboundView14.hasPendingBindings()) {
      return true;
    }
    if (mboundView15.hasPendingBindings()) {
      return true;
    }
    if (mboundView16.hasPendingBindings()) {
      return true;
    }
    if (mboundView17.hasPendingBindings()) {
      return true;
    }
    if (apiFailureLayout.hasPendingBindings()) {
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
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
    mboundView15.setLifecycleOwner(lifecycleOwner);
    mboundView16.setLifecycleOwner(lifecycleOwner);
    mboundView17.setLifecycleOwner(lifecycleOwner);
    apiFailureLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the failure layout, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeApiFailureLayout((com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeApiFailureLayout(com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding ApiFailureLayout, int fieldId) {
    // Only a whole-object change (BR._all) sets the flag and returns true; any other field id of
    // the included binding returns false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(mboundView11);
    ViewDataBinding.executeBindingsOn(mboundView12);
    ViewDataBinding.executeBindingsOn(mboundView13);
    ViewDataBinding.executeBindingsOn(mboundView14);
    ViewDataBinding.executeBindingsOn(mboundView15);
    ViewDataBinding.executeBindingsOn(mboundView16);
    ViewDataBinding.executeBindingsOn(mboundView17);
    ViewDataBinding.executeBindingsOn(apiFailureLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): apiFailureLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
