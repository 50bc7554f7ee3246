/*
 * Shows the headerTitle variable in tvHeader using one dirty bit, 0x1, guarded by this object's
 * lock. The constructor maps the root and the ids tv_header and clear into slots 0 to 2.
 * invalidateAll and setHeaderTitle both set the bit and request a rebind. executeBindings takes
 * and clears the flags, then writes the title if the bit was set.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/** Binds layout/cell_news_header.xml: finds its views by id and shows headerTitle in tvHeader. */
public class CellNewsHeaderBindingImpl extends CellNewsHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts of bindings[1] and bindings[2] in the private
    // constructor.
    sViewsWithIds.put(R.id.tv_header, 1);
    sViewsWithIds.put(R.id.clear, 2);
  }
  private long mDirtyFlags = -1;

  public CellNewsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellNewsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]);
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
  public void setHeaderTitle(@Nullable String headerTitle) {
    this.mHeaderTitle = headerTitle;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing in one locked step means a title set after this point sets the bit again
    // and gets its own rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: setHeaderTitle("Top") leaves flags at 0x1, 0x1 & 0x1 is non-zero, so tvHeader shows
    // Top; a later pass with flags 0 skips setText.
    if ((dirtyFlags & 0x1L) != 0) {
      tvHeader.setText(mHeaderTitle);
    }
  }
}
