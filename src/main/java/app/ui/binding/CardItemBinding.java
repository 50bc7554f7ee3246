/*
 * Maps a card layout's views into five slots and hands slots 1 to 4 to BaseCardBinding. It
 * declares no variables and no observed fields, so the binding work only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import basebinding.BaseCardBinding;

public final class CardItemBinding extends BaseCardBinding {
  public static final SparseIntArray viewIdIndex;
  static {
    // View ids fill slots 1 to 4; slot 0 is the root, found by its binding tag.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(2131428808, 1);
    viewIdIndex.put(2131428053, 2);
    viewIdIndex.put(2131428054, 3);
    viewIdIndex.put(2131427685, 4);
  }

  public long mDirtyFlags = -1L;

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
  }

  private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes the LinearLayout, slots 2 and 3 the two images and slot 1 the text view; a
    // view of another type at any of these slots fails the cast at construction.
    super(bindingComponent, root, (LinearLayout) bindings[4], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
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
    // Nothing is drawn from variables, so a pass only clears the flag that makes
    // hasPendingBindings report true.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
