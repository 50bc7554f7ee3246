/*
 * Concrete binding for the wizard close prompt layout. One mapBindings walk fills slot 0 with the
 * root and slots 1 to 6 with the id-tagged views, which the private constructor casts into the
 * parent's fields. The layout declares nothing to observe, so the dirty flag only marks whether
 * the binding pass is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LayoutAppWizardClosePromptBindingImpl extends LayoutAppWizardClosePromptBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view ids to array slots. Casts in the private constructor rely on these indices; for
    // example, slot 1 becomes promptCard as CardView and slot 5 becomes cancelBtn.
    sViewsWithIds.put(2131428452, 1);
    sViewsWithIds.put(2131428124, 2);
    sViewsWithIds.put(2131428815, 3);
    sViewsWithIds.put(2131428252, 4);
    sViewsWithIds.put(2131427580, 5);
    sViewsWithIds.put(2131428444, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public LayoutAppWizardClosePromptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 7 covers root slot 0 plus six mapped views, with no included layouts to resolve.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutAppWizardClosePromptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable fields exist, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[5]
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (CardView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's inflation tag; setRootTag then ties the root view to this binding for
    // later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value means a pass is pending; requestRebind schedules executeBindings, which
      // resets it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
