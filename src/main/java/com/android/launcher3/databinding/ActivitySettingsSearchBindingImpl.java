/*
 * Concrete settings-search binding that finds all eight views in one pass at construction and
 * forwards them to the parent fields. There are no includes, variables or observable fields. The
 * dirty flag only records whether a rebind is still pending.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivitySettingsSearchBindingImpl extends ActivitySettingsSearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. Every view other than the root is found by id.
    sIncludes = null;
    // Each id maps to its slot in the 8-slot array, and slot 0 is the root panel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428178, 1);
    sViewsWithIds.put(2131428195, 2);
    sViewsWithIds.put(2131428330, 3);
    sViewsWithIds.put(2131428569, 4);
    sViewsWithIds.put(2131428568, 5);
    sViewsWithIds.put(2131428592, 6);
    sViewsWithIds.put(2131428594, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivitySettingsSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 passed to mapBindings equals the seven id slots plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices do not follow parameter order. For example, searchBar comes from slot 5 and
    // searchBarContainer from slot 4, matching the table above.
    super(bindingComponent, root, 0
        , (com.android.launcher3.InsettableFrameLayout) bindings[1]
        , (ch.android.launcher.views.PreferenceRecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (ch.android.launcher.settings.ui.search.SettingsSearchView) bindings[7]
        );
    // Clears the binding tag on the root panel, then stores this binding on the root.
    this.searchPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a rebind as pending until executeBindings clears it.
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
    // No variable fields exist, so every id is accepted, the value is dropped and true is
    // returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled.
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to evaluate. Clearing the flag is what makes hasPendingBindings report
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
