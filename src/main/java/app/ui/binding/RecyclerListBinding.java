/*
 * Binding for a layout with an icon, a header, a footer and a RecyclerView; the views are mapped
 * into six slots and handed to ListHeaderBinding. It has no variables. The only bound work is
 * decorating the list with a divider taken from a drawable resource, done on the pass that follows
 * invalidateAll.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends ListHeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each view id maps to the slot the private constructor reads; slots 2, 4 and 5 become the
    // header, the icon and the footer.
    sViewsWithIds.put(2131428410, 2);
    sViewsWithIds.put(2131428605, 3);
    sViewsWithIds.put(2131427504, 4);
    sViewsWithIds.put(2131428672, 5);
  }

  public long mDirtyFlags = -1L;

  public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The list sits in slot 1 and is located through its binding tag, since it has no entry in the
    // id map.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[4]
        , (View) bindings[2]
        , (RecyclerView) bindings[1]
        , (View) bindings[5]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.listView.setTag(null);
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

    // Runs only when the full-rebind bit from invalidateAll is set, which the constructor ensures
    // for the first pass.
    if ((dirtyFlags & 0x1L) != 0) {
        // Separate the list's items with a vertical divider drawable.
        RecyclerView listView = this.listView;
        // The drawable is resolved through the list's own context, so it follows that context's
        // theme.
        Drawable drawable = AppCompatResources.getDrawable(listView.getContext(), 2131230925);
        DividerItemDecoration decoration = new DividerItemDecoration(listView.getContext(), DividerItemDecoration.VERTICAL);
        // This replaces the divider that DividerItemDecoration would otherwise take from the
        // theme's list divider attribute; a null drawable makes setDrawable throw
        // IllegalArgumentException.
        decoration.setDrawable(drawable);
        listView.addItemDecoration(decoration);
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
