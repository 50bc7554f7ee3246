/*
 * Concrete binding for the layout whose four id'd views the parent class exposes. The constructor
 * maps the inflated tree into a five-slot array, passes the typed views up, clears the root's tag,
 * records this binding on the root and marks it dirty. Because no variables or observed fields
 * exist, binding amounts to resetting the dirty flag.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentOffboardingFinalBindingImpl extends FragmentOffboardingFinalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps four view ids to slots 1 through 4. Slot 0 holds the root, so mapBindings is asked for
   * five slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427989, 1);
    sViewsWithIds.put(2131428127, 2);
    sViewsWithIds.put(2131428808, 3);
    sViewsWithIds.put(2131427570, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentOffboardingFinalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentOffboardingFinalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, btnUninstall comes from slot 4 and guideline from slot 1. These indices must
    // match the order in which the ids are put into sViewsWithIds.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (Guideline) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping has read it, before setRootTag stores this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to one bit and requests a rebind, so a pending binding is reported until
    // executeBindings clears it.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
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
        // Only clears the flag, because no bound expressions exist to update views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
