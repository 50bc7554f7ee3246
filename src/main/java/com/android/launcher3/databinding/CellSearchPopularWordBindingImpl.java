/*
 * Finds the cell_search_popular_word views and passes them to the base constructor; no variables
 * are bound. mapBindings fills a six-slot array, with the root in slot 0 and the four ids in slots
 * 2 to 5. The private constructor casts each slot to its field type. Construction ends with
 * invalidateAll, and executeBindings only zeroes the dirty flags.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/** Binds layout/cell_search_popular_word.xml: finds its views by id; it has no variables to evaluate. */
public class CellSearchPopularWordBindingImpl extends CellSearchPopularWordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor: icon 2, tvPopularWord 3,
    // trendingIcon 4, view 5.
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.tvPopularWord, 3);
    sViewsWithIds.put(R.id.trendingIcon, 4);
    sViewsWithIds.put(R.id.view, 5);
  }
  private long mDirtyFlags = -1;

  public CellSearchPopularWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CellSearchPopularWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is cast to ConstraintLayout for popularWord, so the layout's root element has to be
    // one or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]);
    ((View) bindings[0]).setTag(null);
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
