/*
 * Concrete binding for feedback_option_view that finds ten views by id once and hands them to the
 * parent's fields. It keeps a dirty flag but has nothing to evaluate. The public constructor maps
 * the tree into an array, and the private one unpacks it, tags the root and calls invalidateAll.
 * executeBindings then only clears mDirtyFlags, which hasPendingBindings reads.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/** Binds layout/feedback_option_view.xml: finds its views by id; it has no variables to evaluate. */
public class FeedbackOptionViewBindingImpl extends FeedbackOptionViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each id to its slot in the bindings array. Slot 0 is taken by the root, so these slots
    // run from 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appIcon, 1);
    sViewsWithIds.put(R.id.appIconCard, 2);
    sViewsWithIds.put(R.id.appIconImgView, 3);
    sViewsWithIds.put(R.id.appIconBarrier, 4);
    sViewsWithIds.put(R.id.ratingTitle, 5);
    sViewsWithIds.put(R.id.ivDislike, 6);
    sViewsWithIds.put(R.id.tvDislike, 7);
    sViewsWithIds.put(R.id.ivLike, 8);
    sViewsWithIds.put(R.id.tvLike, 9);
    sViewsWithIds.put(R.id.binaryChoice1or2, 10);
  }
  /**
   * Stays nonzero from construction until executeBindings runs; nonzero means a rebind is pending.
   */
  private long mDirtyFlags = -1;

  public FeedbackOptionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 is the ten id slots plus the root. For example, the view with R.id.ivLike lands in
    // bindings[8] and becomes the ivLike field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FeedbackOptionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so that later lookups of that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
