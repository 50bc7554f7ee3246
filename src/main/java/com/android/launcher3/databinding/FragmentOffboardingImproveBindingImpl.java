/*
 * Concrete binding for a layout whose root is a LinearLayout rather than a ConstraintLayout.
 * mapBindings fills an eight-slot array from the inflated tree, and the constructor hands seven
 * typed views to the parent, keeps slot 0 as the root, and tags the root with this binding. The
 * dirty flag then only tracks whether a rebind was requested, because the layout declares no
 * variables or observed fields.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentOffboardingImproveBindingImpl extends FragmentOffboardingImproveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven ids map to slots 1 through 7. Adding slot 0 for the root gives the eight passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428556, 1);
    sViewsWithIds.put(2131428115, 2);
    sViewsWithIds.put(2131427989, 3);
    sViewsWithIds.put(2131427793, 4);
    sViewsWithIds.put(2131428952, 5);
    sViewsWithIds.put(2131427560, 6);
    sViewsWithIds.put(2131427563, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentOffboardingImproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The convenience constructor computes the bindings array first, then delegates to the private
    // constructor, which only reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentOffboardingImproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order. btnContinue is slot 6 while scrollView is slot 1,
    // so a change in sViewsWithIds must be matched in these casts.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatEditText) bindings[4]
        , (Guideline) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (NestedScrollView) bindings[1]
        , (AppCompatTextView) bindings[5]
        );
    // The cast assumes the layout root is a LinearLayout, and a different root type would fail
    // here with a ClassCastException.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called from the constructor, so every new instance starts with a pending rebind.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this always reports that nothing changed.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
