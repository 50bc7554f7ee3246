/*
 * Concrete binding for the unlocked header layout. A static id-to-slot table tells mapBindings
 * where to place each of the six child views, with the root ConstraintLayout in slot 0. The
 * constructor casts the slots into the parent's fields and tags the root. No variables exist, so
 * the dirty-flag cycle only tracks whether a rebind request is still outstanding.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class LayoutPrivateSpaceUnlockedHeaderBindingImpl extends LayoutPrivateSpaceUnlockedHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.psInstallAppButton, 1);
    sViewsWithIds.put(R.id.tvInstall, 2);
    sViewsWithIds.put(R.id.psSettingsButton, 3);
    sViewsWithIds.put(R.id.psLockButton, 4);
    sViewsWithIds.put(R.id.lockIcon, 5);
    // Slots run 1 to 6 in this table's order, which differs from the order of the parent's fields.
    sViewsWithIds.put(R.id.lockText, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks all bits dirty until the constructor's invalidateAll sets the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutPrivateSpaceUnlockedHeaderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 plus the six ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutPrivateSpaceUnlockedHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each argument is picked by slot to match the parent's parameter order; for example lockIcon
    // takes bindings[5], psInstallAppButton bindings[1] and tvInstall bindings[2].
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (AppCompatImageButton) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings; until it runs, hasPendingBindings returns true.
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the dirty bit, as no view properties are bound.
        mDirtyFlags = 0;
    }
  }
}
