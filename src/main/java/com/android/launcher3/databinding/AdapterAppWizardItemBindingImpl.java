/*
 * Keeps the row's check mark in step with an ObservableBoolean. Setting the variable, or a change
 * inside it, raises a dirty bit and schedules a rebind, and executeBindings then shows or hides
 * the check view. Bit 0x1 means isAppSelected changed and bit 0x2 means everything was
 * invalidated; each pass reads and clears both under the object lock. The card, icon and name are
 * only found by id and are never written here.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.BR;
import com.android.launcher3.R;

/**
 * Binds layout/adapter_app_wizard_item.xml: finds its views by id and shows the check mark while
 * isAppSelected is true.
 */
public class AdapterAppWizardItemBindingImpl extends AdapterAppWizardItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCard, 1);
    sViewsWithIds.put(R.id.appIcon, 2);
    sViewsWithIds.put(R.id.appName, 3);
    sViewsWithIds.put(R.id.selectAppCheck, 4);
  }
  private long mDirtyFlags = -1;

  public AdapterAppWizardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterAppWizardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observer slot 0 for isAppSelected.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any other id, so a caller can tell the variable does not belong to this
    // layout.
    if (BR.isAppSelected == variableId) {
      setIsAppSelected((ObservableBoolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsAppSelected(@Nullable ObservableBoolean isAppSelected) {
    // Moves the change listener from the old observable to the new one in slot 0, so later set()
    // calls on it reach onFieldChange.
    updateRegistration(0, isAppSelected);
    mIsAppSelected = isAppSelected;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isAppSelected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null holder counts as unselected. With null the check is GONE; with a holder whose get()
      // is true it is VISIBLE.
      boolean selected = mIsAppSelected != null && mIsAppSelected.get();
      selectAppCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
  }
}
