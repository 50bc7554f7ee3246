/*
 * Maps a settings layout into sixteen slots, passes slots 4, 8 and 12 to ThreeViewBinding as plain
 * views and only type-checks the other twelve. It declares no variables and observes no fields, so
 * each binding pass just clears the dirty flag. This class writes no content into any of these
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsBinding extends ThreeViewBinding {
  public static final SparseIntArray viewIdIndex;
  static {
    // Slots 1 to 15 come from view ids; slot 0 is the root, found by its binding tag.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(2131428485, 1);
    viewIdIndex.put(2131428483, 2);
    viewIdIndex.put(2131428484, 3);
    viewIdIndex.put(2131428990, 4);
    viewIdIndex.put(2131428629, 5);
    viewIdIndex.put(2131428626, 6);
    viewIdIndex.put(2131428628, 7);
    viewIdIndex.put(2131429007, 8);
    viewIdIndex.put(2131427791, 9);
    viewIdIndex.put(2131427789, 10);
    viewIdIndex.put(2131427790, 11);
    viewIdIndex.put(2131429023, 12);
    viewIdIndex.put(2131427728, 13);
    viewIdIndex.put(2131427725, 14);
    viewIdIndex.put(2131427727, 15);
  }

  public long mDirtyFlags = -1L;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndex));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 8 and 12 are cast only to View, so any view type works there; the twelve casts
    // below throw at construction if those views change type in the layout.
    super(bindingComponent, root, (View) bindings[4], (View) bindings[8], (View) bindings[12]);
    // only type-checked, not kept in fields
    LinearLayout fourthLayout = (LinearLayout) bindings[13];
    AppCompatImageView fourthIcon = (AppCompatImageView) bindings[14];
    TextView fourthText = (TextView) bindings[15];
    LinearLayout thirdLayout = (LinearLayout) bindings[9];
    AppCompatImageView thirdIcon = (AppCompatImageView) bindings[10];
    TextView thirdText = (TextView) bindings[11];
    // The type-checked slots fall into four groups of layout, icon and text: 1 to 3, 5 to 7, 9 to
    // 11 and 13 to 15.
    LinearLayout firstLayout = (LinearLayout) bindings[1];
    AppCompatImageView firstIcon = (AppCompatImageView) bindings[2];
    TextView firstText = (TextView) bindings[3];
    LinearLayout secondLayout = (LinearLayout) bindings[5];
    AppCompatImageView secondIcon = (AppCompatImageView) bindings[6];
    TextView secondText = (TextView) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every id without storing anything, since no variables are declared.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole pass; hasPendingBindings then returns false until the next
    // invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
