/*
 * Concrete binding for the prompt layout. mapBindings walks the inflated tree and places each view
 * whose id is listed in sViewsWithIds at its slot, with the root FrameLayout at slot 0. The
 * constructor then casts slots 1 to 4 into the parent's fields. With no variables, executeBindings
 * just clears the pending-rebind flag.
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

import com.android.launcher3.R;

public final class LayoutPostAppSelectionPromptBindingImpl extends LayoutPostAppSelectionPromptBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.promptCardView, 1);
    sViewsWithIds.put(R.id.checkMarkImgView, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
    // Four ids take slots 1 to 4, and the root takes slot 0.
    sViewsWithIds.put(R.id.okayBtn, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutPostAppSelectionPromptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count: the root at 0 plus the four ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutPostAppSelectionPromptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 means no observable fields are tracked; arguments follow the parent's order, so
    // bindings[2] is the check mark, bindings[4] the okay view, bindings[1] the card and
    // bindings[3] the title.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (CardView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single dirty bit marks a pending rebind until executeBindings clears it, and
        // hasPendingBindings returns true in the meantime.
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind, since no view values depend on variables.
        mDirtyFlags = 0;
    }
  }
}
