/*
 * Concrete binding for the app selection wizard layout. mapBindings walks the inflated tree once,
 * placing the root in slot 0 and twelve id-tagged views in slots 1 to 12. The private constructor
 * casts each slot to the type its parent field expects. No variables or observed fields exist, so
 * the dirty flag only tracks the binding pass: invalidateAll raises it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutAppSelectionWizardBindingImpl extends LayoutAppSelectionWizardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow this table, not the parent's parameter order; for example, slot 10 is
    // passed as the first argument and becomes cbSelectAll.
    sViewsWithIds.put(2131428815, 1);
    sViewsWithIds.put(2131427684, 2);
    sViewsWithIds.put(2131428558, 3);
    sViewsWithIds.put(2131428150, 4);
    sViewsWithIds.put(2131428539, 5);
    sViewsWithIds.put(2131427989, 6);
    sViewsWithIds.put(2131428927, 7);
    sViewsWithIds.put(2131429222, 8);
    sViewsWithIds.put(2131428607, 9);
    sViewsWithIds.put(2131427604, 10);
    sViewsWithIds.put(2131428937, 11);
    sViewsWithIds.put(2131429221, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutAppSelectionWizardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 13 is root slot 0 plus twelve mapped views; a smaller size would leave
    // mapped slots out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutAppSelectionWizardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to its field type here. For example, slot 2 becomes crossBtn as
    // AppCompatImageView, and slot 8 becomes yesBtnBgView kept as a plain View. A layout element
    // of another type makes the cast throw during construction.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[10]
        , (AppCompatImageView) bindings[2]
        , (Guideline) bindings[6]
        , (AppCompatImageView) bindings[4]
        , (RecyclerView) bindings[5]
        , (AppCompatEditText) bindings[3]
        , (LinearLayout) bindings[9]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (View) bindings[8]
        );
    // The root slot must hold a ConstraintLayout; clearing its tag and calling setRootTag links
    // the root view to this binding.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first, and here only, binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to apply, so the pass only resets the flag that hasPendingBindings
    // checks.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
