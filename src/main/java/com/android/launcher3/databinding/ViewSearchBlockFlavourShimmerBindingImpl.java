/*
 * Concrete shimmer binding for a card root that holds one image, which is found by id rather than
 * through an include. The layout has no variables and no observed fields. Binding therefore only
 * tracks a dirty flag: invalidateAll sets it, executeBindings clears it, and no views are updated.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public final class ViewSearchBlockFlavourShimmerBindingImpl extends ViewSearchBlockFlavourShimmerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image id maps to slot 1 and slot 0 is the root card, which together make up the 2
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);

    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewSearchBlockFlavourShimmerBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSearchBlockFlavourShimmerBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on root so that later lookups for the view find it.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the only work, because nothing in this layout is bound to data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
