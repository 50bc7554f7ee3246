/*
 * Concrete binding for a row layout with no bound variables. It maps five views from the inflated
 * tree, hands three of them to TitleRowBinding and clears the root's layout tag. A binding pass
 * writes nothing to views and only clears the dirty flag, so the layout's content comes from XML
 * alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorRowBinding extends TitleRowBinding {
  /**
   * Maps view IDs to slot indices in the bindings array; views not listed here get their slot from
   * their binding tag, and the root takes slot 0.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(2131428808, 1);
    sViewIds.put(2131428052, 2);
    sViewIds.put(2131427685, 3);
    sViewIds.put(2131428645, 4);
  }

  public ErrorRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 5 must exceed the highest slot index used, which is 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
  }

  private ErrorRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );

    AppCompatImageView icon = (AppCompatImageView) bindings[2];

    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
    // Slot 0 is the root view, so its layout tag is cleared before setRootTag stores this binding
    // on it; reversing the two steps would erase the binding tag.
    layout1.setTag(null);
    setRootTag(root);
    // Sets bit 1 and schedules a pass whose only effect is to clear that bit again.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as set without storing anything, since the layout declares nothing
    // to bind.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is what lets hasPendingBindings report false after the pass.
      mDirtyFlags = 0;
    }
  }
}
