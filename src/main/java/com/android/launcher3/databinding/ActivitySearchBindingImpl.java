/*
 * Concrete binding for the search screen that finds each view once, at construction, and passes
 * them to the parent constructor as typed fields. The static tables tell mapBindings where to put
 * each view in a 23-slot array, including one nested layout whose binding is kept in mboundView1.
 * No variables or observable fields are bound. The dirty-flag methods therefore only track a
 * pending rebind, and they pass invalidation, the lifecycle owner and execution through to the
 * nested binding.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ActivitySearchBindingImpl extends ActivitySearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 23 binding slots. The container in slot 1 receives the hot-words shimmer layout
    // as an include, and the include's binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
        new String[] {"layout_shimmer_hot_words"},
        new int[] {2},
        new int[] {2131624326});
    // Maps a view id to the array slot that mapBindings fills for it. Slots 0 to 2 are already
    // taken by the root, the shimmer container and the include. For example, the id put with slot
    // 19 is the view later cast to CardView and passed as appBgCard.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428701, 3);
    sViewsWithIds.put(2131428582, 4);
    sViewsWithIds.put(2131427700, 5);
    sViewsWithIds.put(2131427817, 6);
    sViewsWithIds.put(2131427813, 7);
    sViewsWithIds.put(2131428559, 8);
    sViewsWithIds.put(2131428001, 9);
    sViewsWithIds.put(2131427590, 10);
    sViewsWithIds.put(2131428532, 11);
    sViewsWithIds.put(2131427588, 12);
    sViewsWithIds.put(2131428528, 13);
    sViewsWithIds.put(2131427589, 14);
    sViewsWithIds.put(2131428529, 15);
    sViewsWithIds.put(2131427591, 16);
    sViewsWithIds.put(2131428533, 17);
    sViewsWithIds.put(2131427469, 18);
    sViewsWithIds.put(2131427468, 19);
    sViewsWithIds.put(2131428530, 20);
    sViewsWithIds.put(2131428538, 21);
    sViewsWithIds.put(2131428196, 22);
  }
  /**
   * Binding of the included shimmer layout, taken from slot 2. It is registered as a contained
   * binding so that this binding drives its updates.
   */
  @Nullable
  private final LayoutShimmerHotWordsBinding mboundView1;

  /**
   * Starts with all bits set, so a new instance counts as pending. invalidateAll then narrows the
   * flags to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once. The count 23 must equal the highest slot index plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched, which is why onFieldChange returns false for
    // every input. The arguments must follow the parent constructor's parameter order, and each
    // cast reads the slot the tables assigned to that view.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[19]
        , (androidx.constraintlayout.widget.Barrier) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        );
    // Clears the binding tags on the two views found by tag rather than by id. setRootTag then
    // attaches this binding to the root, so a later bind on the same view can find it.
    this.hotWordsShimmerLayout.setTag(null);
    this.mboundView1 = (com.android.launcher3.databinding.LayoutShimmerHotWordsBinding) bindings[2];
    setContainedBinding(this.mboundView1);
    this.parent.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The flag is written under the same lock that executeBindings uses to clear it. The nested
    // binding is invalidated outside the lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending if this binding's flag is set or if the included binding still has work.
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
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded to the include so that any lifecycle-aware observers it has follow the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the flag first, then runs the include's pending bindings. This binding has no
    // expressions of its own to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
  }
}
