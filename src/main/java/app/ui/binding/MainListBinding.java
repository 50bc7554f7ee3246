/*
 * Binding for a layout whose search bar, image and text views are found by id, with the image and
 * the result list passed up to SearchBarBinding2. It has no variables. Its one piece of work is
 * applying spacing to the result list through BindingAdapters, on the pass after each
 * invalidateAll, which the constructor triggers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.style.BindingAdapters;

public final class MainListBinding extends SearchBarBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.searchBar, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.textView2, 4);
  }

  public long mDirtyFlags = -1L;

  public MainListBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root, the list in slot 1 and three id-mapped views in slots 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private MainListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Bound views have their tags cleared once mapBindings has located them.
    this.resultsList.setTag(null);
    setRootTag(root);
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x1 is set only by invalidateAll, so spacing is applied on the first pass and again after
    // each later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setSpacing(this.resultsList, 16, 4);
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
