/*
 * Concrete binding for a slot layout with no variables. It maps five views, passes the
 * LinearLayout to LinearBinding and clears the root's layout tag before storing this binding on
 * the root. A pass writes nothing to views and only clears the dirty flag, so what the views show
 * comes from the layout itself.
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

public final class ThumbnailSlotBinding extends LinearBinding {
  /**
   * Maps four view IDs to slots 1 to 4; the root takes slot 0 from its tag.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(2131428808, 1);
    sViewIds.put(2131428053, 2);
    sViewIds.put(2131428054, 3);
    sViewIds.put(2131427685, 4);
  }

  public ThumbnailSlotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 5 covers the root plus the four ID-mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
  }

  private ThumbnailSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 4 is kept in a field, through the base class.
    super(bindingComponent, root, (LinearLayout) bindings[4]);
    AppCompatImageView containerItem = (AppCompatImageView) bindings[2];

    AppCompatImageView containerLock = (AppCompatImageView) bindings[3];

    AppCompatTextView layout = (AppCompatTextView) bindings[1];

    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
    // Slot 0 is the root, so its layout tag must be cleared before setRootTag stores this binding
    // there, not after.
    layout1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 1 is ever used, since there are no variables.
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
    // Returns true for any id while storing nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
