/*
 * Concrete binding for the shimmer hot-word layout. mapBindings places the root in slot 0 and the
 * four listed child ids in slots 1 to 4, and the constructor casts them into the parent's fields.
 * The root is itself exposed as searchLayout, so no separate private root field is kept. With no
 * variables, the dirty flag only records whether a rebind request is pending.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class LayoutShimmerHotWordBindingImpl extends LayoutShimmerHotWordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_start, 1);
    sViewsWithIds.put(R.id.tvSuggestion, 2);
    sViewsWithIds.put(R.id.icon, 3);
    // Slots 1 to 4; slot 0 is the root, so mapBindings is sized 5.
    sViewsWithIds.put(R.id.view, 4);
  }

  private long mDirtyFlags = -1L;

  public LayoutShimmerHotWordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutShimmerHotWordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. The root at bindings[0] becomes searchLayout, while icon takes
    // bindings[3], iconStart bindings[1], tvSuggestion bindings[2] and view bindings[4].
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[2]
        , (View) bindings[4]
        );
    // The root's tag is cleared through the public field before setRootTag stores this binding on
    // it.
    this.searchLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit, and requestRebind then schedules executeBindings.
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resets the flag only, since no view values are bound.
        mDirtyFlags = 0;
    }
  }
}
