/*
 * Concrete binding for the news layout: it finds five views by id plus the root, passes them to
 * the parent class and keeps a single dirty flag. With no variables, observed fields or includes,
 * executeBindings does nothing but clear that flag, so the binding gives typed access to the views
 * and nothing more.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.android.launcher3.R;

public final class ItemSearchBlockNewsBindingImpl extends ItemSearchBlockNewsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots: bigImage 1, title 2, smallImage 3, provider 4, time
    // 5. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bigImage, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.smallImage, 3);
    sViewsWithIds.put(R.id.provider, 4);
    sViewsWithIds.put(R.id.time, 5);
  }

  // Invalidate flag
  private long mDirtyFlags = -1;

  public ItemSearchBlockNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 sizes the array for the root at slot 0 and the five views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSearchBlockNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken out of order to match the parent's parameters; for example, provider is slot
    // 4 but the third view argument.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        );
    // The root's tag is cleared before setRootTag records this binding on it.
    newsLayout.setTag(null);

    setRootTag(root);
    // The binding starts dirty, so the first rebind pass runs executeBindings and clears the flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is non-zero after construction or invalidateAll and zero after executeBindings.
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
