/*
 * Builds the concrete binding for one layout. mapBindings finds the id'd views in the inflated
 * tree, and their array slots are handed to the parent constructor as typed references. The layout
 * has no variables and no observed fields, so the dirty flag only records whether a rebind is
 * pending. The constructor sets one bit and requests a rebind, and executeBindings just clears
 * that bit.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentInAppReviewRepromptBindingImpl extends FragmentInAppReviewRepromptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is absent because the constructor
   * reads the root layout from it. Seven ids plus the root give eight slots, which is the count
   * passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427472, 1);
    sViewsWithIds.put(2131427473, 2);
    sViewsWithIds.put(2131427474, 3);
    sViewsWithIds.put(2131427477, 4);
    sViewsWithIds.put(2131428808, 5);
    sViewsWithIds.put(2131428709, 6);
    sViewsWithIds.put(2131428479, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentInAppReviewRepromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills an array of eight entries, and the private
    // constructor then reads that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slots follow sViewsWithIds, not the parent's parameter order. For example, appIcon comes from
   * slot 1 but appIconBarrier from slot 4, so editing either side means rechecking the other.
   */
  private FragmentInAppReviewRepromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Barrier) bindings[4]
        , (CardView) bindings[2]
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with a single bit and schedules a rebind.
    // hasPendingBindings then reports true until executeBindings runs.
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
    // Nothing is stored for any variable id, yet true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count given to the parent is 0, so no observed field exists and no change
    // ever marks the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire binding pass, since there are no expressions to
        // evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
