/*
 * Concrete binding for the hotwords layout, which nests two bindings: items_search_block_words
 * inside the shimmer view and item_search_block_api_failure directly under the root. The
 * constructor maps six slots, registers both nested bindings as contained and sets a local field
 * count of 1. Dirty state uses bit 0x1 for changes reported by the failure binding and bit 0x2 for
 * a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * reach both nested bindings as well as this one.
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

public final class ItemSearchBlockHotwordsBindingImpl extends ItemSearchBlockHotwordsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root FrameLayout, 1 the shimmer, 2 the words binding, 3 the failure
    // binding, 4 the card and 5 the list.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"items_search_block_words"},
        new int[] {2},
        new int[] {R.layout.items_search_block_words});
    // Include entry for parent slot 0, the root: the api failure layout becomes slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"item_search_block_api_failure"},
        new int[] {3},
        new int[] {R.layout.item_search_block_api_failure});
    // Keys are view ids and values are slots: cvSearchHotwords gets 4 and rvSearchHistory gets 5.
    sViewsWithIds = new SparseIntArray();
    // cvSearchHotwords
    sViewsWithIds.put(2131427702, 4);
    // rvSearchHistory
    sViewsWithIds.put(2131428541, 5);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Taken from slot 2 and registered as contained, like apiFailureLayout.
   */
  @Nullable
  private final ItemsSearchBlockWordsBinding mboundView1;

  // Invalidate flag
  private long mDirtyFlags = -1;

  public ItemSearchBlockHotwordsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 sizes the array for slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSearchBlockHotwordsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 matches the single case, 0, in onFieldChange. The view arguments follow
    // the parent's parameter order, not slot order.
    super(bindingComponent, root, 1
        , (ItemSearchBlockApiFailureBinding) bindings[3]
        , (CardView) bindings[4]
        , (RecyclerView) bindings[5]
        , (ShimmerFrameLayout) bindings[1]
        );
    // This must come after super, because apiFailureLayout is a field that the parent constructor
    // sets.
    setContainedBinding(this.apiFailureLayout);
    this.mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView1 = (ItemsSearchBlockWordsBinding) bindings[2];
    setContainedBinding(this.mboundView1);
    shimmerLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 2 is bit 0x2, separate from the 0x1 bit that onChangeApiFailureLayout sets. Either bit
        // makes hasPendingBindings true.
        mDirtyFlags = 2;
    }
    mboundView1.invalidateAll();
    // Both nested bindings are invalidated, so a full rebind reaches every included view.
    apiFailureLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true as soon as any of the three bindings is dirty. The words binding is checked
    // before the failure binding.
    if (mboundView1.hasPendingBindings()) {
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
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    // Both nested bindings follow the same lifecycle owner as this binding.
    apiFailureLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is apiFailureLayout. Any other id falls through to false, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0 :
        return onChangeApiFailureLayout((ItemSearchBlockApiFailureBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeApiFailureLayout(ItemSearchBlockApiFailureBinding ApiFailureLayout,
      int fieldId) {
    // fieldId 0 means the whole nested binding changed. It ORs in 0x1, keeping any 0x2
    // full-invalidate bit, and returns true so a rebind is scheduled. Any other fieldId returns
    // false.
    switch (fieldId) {
      // BR._all
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears both bits at once. The nested bindings then run, the words binding first and then
      // the failure binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
    executeBindingsOn(apiFailureLayout);
  }
  /* flag mapping
      flag 0 (0x1L): apiFailureLayout
    flag mapping end*/
}
