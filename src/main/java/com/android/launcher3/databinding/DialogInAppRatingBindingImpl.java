/*
 * Wires the fourteen dialog_in_app_rating views into the binding fields and runs an empty binding
 * pass, since the layout declares no variables. The public constructor has mapBindings gather the
 * views into a fifteen-slot array, with the root in slot 0 and the mapped ids in slots 1 to 14.
 * The private constructor casts slots 1 to 14 to their view types in parameter order, clears the
 * root's layout tag, records the binding on the root and calls invalidateAll. invalidateAll sets
 * mDirtyFlags, executeBindings clears it after requestRebind schedules the pass, and
 * hasPendingBindings reports whether a pass is still due.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/** Binds layout/dialog_in_app_rating.xml: finds its views by id; it has no variables to evaluate. */
public class DialogInAppRatingBindingImpl extends DialogInAppRatingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the array slot for that id; the slots must agree with the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.starRatingLayout, 1);
    sViewsWithIds.put(R.id.ivStarOne, 2);
    sViewsWithIds.put(R.id.ivStarTwo, 3);
    // Example: ivStarThree maps to 4, so bindings[4] is cast to AppCompatImageView and passed as
    // the fourth star parameter, ivStarThree.
    sViewsWithIds.put(R.id.ivStarThree, 4);
    sViewsWithIds.put(R.id.ivStarFour, 5);
    sViewsWithIds.put(R.id.ivStarFive, 6);
    sViewsWithIds.put(R.id.notNowBtn, 7);
    sViewsWithIds.put(R.id.okayBtn, 8);
    // Slot 9 must hold a ConstraintLayout Group, or the cast to Group in the constructor throws
    // ClassCastException.
    sViewsWithIds.put(R.id.feedbackGroup, 9);
    sViewsWithIds.put(R.id.etFeedback, 10);
    sViewsWithIds.put(R.id.tvTextLimit, 11);
    sViewsWithIds.put(R.id.submitBtn, 12);
    sViewsWithIds.put(R.id.thankYouLayout, 13);
    sViewsWithIds.put(R.id.thankYouText, 14);
  }
  /**
   * Starting at -1 marks the binding pending until the first executeBindings sets 0.
   */
  private long mDirtyFlags = -1;

  public DialogInAppRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root at 0 plus mapped slots 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogInAppRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last so the first pass is requested only after all fourteen fields and the root tag
    // are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that only resets mDirtyFlags, as there are no expressions to evaluate.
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
    // Accepts any id and value, stores nothing and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the field count passed up is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
