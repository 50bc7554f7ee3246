/*
 * Concrete binding for the initial prompt layout. The public constructor walks the inflated
 * hierarchy once with mapBindings, putting the root in slot 0 and six id-tagged views in slots 1
 * to 6. The private constructor then casts those slots into the parent's fields. The layout has no
 * variables or observed fields, so the dirty flag only records whether the binding pass has run:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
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

public final class LayoutAppSelectionInitialPromptBindingImpl extends LayoutAppSelectionInitialPromptBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view resource ids to slots in the bindings array. These indices must match the casts in
    // the private constructor; for example, slot 1 is cast to CardView for promptCard.
    sViewsWithIds.put(2131428452, 1);
    sViewsWithIds.put(2131428262, 2);
    sViewsWithIds.put(2131428815, 3);
    sViewsWithIds.put(2131428252, 4);
    sViewsWithIds.put(2131428334, 5);
    sViewsWithIds.put(2131427441, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public LayoutAppSelectionInitialPromptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 7 is the root slot plus six mapped views, and sIncludes is null because no
    // included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutAppSelectionInitialPromptBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (CardView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that the root carried from inflation; setRootTag then links the root back to
    // this binding so a later lookup on that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means work is pending, and requestRebind schedules a later
      // executeBindings call that resets it.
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
