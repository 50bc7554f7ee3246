/*
 * Concrete binding for the flavour layout: it maps the one view at slot 0, clears its tag and
 * keeps a dirty flag that tells the data binding runtime when a rebind is due. The layout has no
 * variables, observed fields or included layouts, so executeBindings only clears that flag.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ch.android.launcher.search.variant.SearchBlockFlavourView;

public final class ItemSearchBlockFlavourBindingImpl extends ItemSearchBlockFlavourBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // Invalidate flag
  private long mDirtyFlags = -1;

  public ItemSearchBlockFlavourBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and returns an array of 1 slot. Slot 0 is the root
    // view itself, which the next constructor casts to SearchBlockFlavourView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSearchBlockFlavourBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SearchBlockFlavourView) bindings[0]
        );
    // The tag is cleared after mapping. setRootTag then records this binding on root, so a later
    // bind on the same view can find it.
    flavourView.setTag(null);

    setRootTag(root);
    // Marks the binding dirty, so the first rebind pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings resets the
        // flag to 0.
        mDirtyFlags = 1;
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
    boolean variableSet = true;
      return variableSet;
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
  }
}
