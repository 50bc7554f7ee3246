/*
 * Concrete binding for item_search_block_ad that finds eight views by id, casts each to its widget
 * type and hands them to the parent's fields. The public constructor maps the tree into an array,
 * and the private one unpacks it, tags the root and calls invalidateAll. executeBindings then only
 * clears mDirtyFlags, because no expressions are bound.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/** Binds layout/item_search_block_ad.xml: finds its views by id; it has no variables to evaluate. */
public class ItemSearchBlockAdBindingImpl extends ItemSearchBlockAdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; slot 0 is the root, so these slots run from
    // 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adContainer, 1);
    sViewsWithIds.put(R.id.shimmerLayout, 2);
    sViewsWithIds.put(R.id.newsLayout, 3);
    sViewsWithIds.put(R.id.bigImage, 4);
    sViewsWithIds.put(R.id.smallImage, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.provider, 7);
    sViewsWithIds.put(R.id.time, 8);
  }
  private long mDirtyFlags = -1;

  public ItemSearchBlockAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the eight id slots plus the root. For example, R.id.title lands in bindings[6] and
    // is cast to TextView for the title field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemSearchBlockAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so that later lookups of that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, because no observed fields exist.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
