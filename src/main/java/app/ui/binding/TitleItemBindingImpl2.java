/*
 * Maps a two-text layout into five slots, handing slot 4 to firstText and slot 3 to secondText,
 * and only type-checks slots 1 and 2. With no variables or observed fields, its binding pass just
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleItemBindingImpl2 extends TitleItemBinding {

  public static final SparseIntArray viewIdIndex;
  static {
    viewIdIndex = new SparseIntArray();
    // Slots 1 to 4 come from view ids; slot 0 is the root, found by its binding tag.
    viewIdIndex.put(2131428808, 1);
    viewIdIndex.put(2131429141, 2);
    viewIdIndex.put(2131427733, 3);
    viewIdIndex.put(2131427617, 4);
  }

  public long mDirtyFlags = -1L;

  public TitleItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
  }

  private TitleItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is reversed here: slot 4 becomes firstText and slot 3 becomes secondText.
    super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    // only type-checked, not kept in fields
    AppCompatTextView titleText = (AppCompatTextView) bindings[1];
    ConstraintLayout titleLayout = (ConstraintLayout) bindings[2];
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
    // Clearing the flag is the entire pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
