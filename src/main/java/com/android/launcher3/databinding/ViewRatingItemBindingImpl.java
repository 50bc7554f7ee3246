/*
 * Concrete binding for the rating item, whose root ConstraintLayout holds ten directly mapped
 * views and an included feedback_option_view binding. The constructor maps twelve slots, links the
 * included binding as a contained child and calls invalidateAll, which also invalidates the child.
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass on to includeFeedBackOption,
 * so the two bindings are flushed and observed together. Changes reported by the child arrive in
 * onFieldChange as local field 0 and mark bit 0x1.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.BR;
import com.android.launcher3.R;

public final class ViewRatingItemBindingImpl extends ViewRatingItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 12 like the mapBindings array: slot 0 is the root, slot 1 the included binding and
    // slots 2 to 11 the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Index 0 names the root as the parent of the include; the array {1} puts its binding in slot
    // 1, which the constructor casts to FeedbackOptionViewBinding.
    sIncludes.setIncludes(0, 
        new String[] {"feedback_option_view"},
        new int[] {1},
        new int[] {R.layout.feedback_option_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appIcon, 2);
    sViewsWithIds.put(R.id.appIconCard, 3);
    sViewsWithIds.put(R.id.appIconImgView, 4);
    sViewsWithIds.put(R.id.appIconBarrier, 5);
    sViewsWithIds.put(R.id.ratingTitle, 6);
    sViewsWithIds.put(R.id.ivDislike, 7);
    sViewsWithIds.put(R.id.tvDislike, 8);
    sViewsWithIds.put(R.id.ivLike, 9);
    sViewsWithIds.put(R.id.tvLike, 10);
    sViewsWithIds.put(R.id.binaryChoice1or2, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0x1: included feedback option changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public ViewRatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewRatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves local field id 0, the one id that onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (FeedbackOptionViewBinding) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // Makes this binding the container of includeFeedBackOption, so a rebind requested by the
    // included binding is routed through this one.
    setContainedBinding(this.includeFeedBackOption);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the whole layout, and the include is invalidated as well, so both are rebound in
      // the next pass.
      mDirtyFlags = 0x2L;
    }
    includeFeedBackOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here too, so a caller waiting on this binding
    // also waits for the included one.
    if (includeFeedBackOption.hasPendingBindings()) {
      return true;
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
    // Local field 0 is the included binding; any other id returns false without touching the
    // flags.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeFeedBackOption((FeedbackOptionViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeFeedBackOption(FeedbackOptionViewBinding IncludeFeedBackOption, int fieldId) {
    switch (fieldId) {
      // Only the BR._all id sets 0x1 and reports a change; any other fieldId returns false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's bindings in the same pass, after this binding's flags are cleared, so one
    // executeBindings call flushes both.
    ViewDataBinding.executeBindingsOn(includeFeedBackOption);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so that the included binding uses the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    includeFeedBackOption.setLifecycleOwner(lifecycleOwner);
  }
}
