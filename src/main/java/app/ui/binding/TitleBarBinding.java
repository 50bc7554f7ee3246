/*
 * Maps a title-bar layout into three slots and passes the text view in slot 1 to
 * TextHeaderBinding. No variables or observed fields exist, so the binding pass only resets the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleBarBinding extends TextHeaderBinding {
  public static final SparseIntArray viewIdIndex;
  static {
    // Slots 1 and 2 come from view ids; slot 0 is the root, found by its binding tag.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(2131428808, 1);
    viewIdIndex.put(2131428689, 2);
  }

  public long mDirtyFlags = -1L;

  public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
  }

  private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image in slot 2 is cast below, so changing it to another view type fails at
    // construction.
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    // only type-checked, not kept in a field
    AppCompatImageView contentImage = (AppCompatImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // Accepts every id without storing anything.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Resetting the flag makes hasPendingBindings return false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
