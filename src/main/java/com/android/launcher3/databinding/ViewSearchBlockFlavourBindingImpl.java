/*
 * Binds a layout whose root frame holds two included child layouts (slots 2 and 4) and a shimmer
 * container (slot 1) that itself includes a shimmer layout (slot 3), and it forwards every binding
 * lifecycle call to those three child bindings. The constructor maps the inflated view tree into a
 * five-slot array, registers the children as contained bindings and then invalidates everything,
 * so the first pass is a full rebind. Dirty state is a long bitmask guarded by the instance lock.
 * Child change notifications set bits in it, and executeBindings clears it and then executes each
 * child in turn.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;

public final class ViewSearchBlockFlavourBindingImpl extends ViewSearchBlockFlavourBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root frame at 0, the shimmer container at 1, and the three included
        // bindings at 2, 3 and 4. The count must match the 5 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // These includes sit directly under the root (index 0): the bible layout fills slot 2 and
        // the failure layout fills slot 4.
        sIncludes.setIncludes(0, new String[]{"item_search_block_bible", "item_search_block_api_failure"}, new int[]{2, 4}, new int[]{R.layout.item_search_block_bible, R.layout.item_search_block_api_failure });
        // The shimmer include lives inside the view at slot 1, so its binding lands in slot 3.
        sIncludes.setIncludes(1, new String[] {"view_search_block_flavour_shimmer"}, new int[] {3}, new int[] {R.layout.view_search_block_flavour_shimmer});
        // No views are looked up by id; every child reference comes from the include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding shimmerBinding;

    // 0x1: bibleLayout changed, 0x2: apiFailureLayout changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ViewSearchBlockFlavourBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root and fills an array of five objects in the slot order set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewSearchBlockFlavourBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 2 is the number of observed local fields, matching onFieldChange: field 0 is the bible
        // layout and field 1 is the failure layout.
        super(bindingComponent, root, 2
                , (com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding) bindings[4], (com.android.launcher3.databinding.ItemSearchBlockBibleBinding) bindings[2], (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        );
        // Marking the children as contained links them to this binding, so their rebinds are
        // routed through it.
        setContainedBinding(this.apiFailureLayout);
        setContainedBinding(this.bibleLayout);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.shimmerBinding = (com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBinding) bindings[3];
        setContainedBinding(this.shimmerBinding);
        this.shimmerLayout.setTag(null);

        // Stores this binding on root so that a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are checked under the lock first. The children are then checked outside
        // it, in the order bible, shimmer, failure, and the first one with pending work returns
        // true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bibleLayout.hasPendingBindings()) {
            return true;
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        if (apiFailureLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; plain assignment drops any 0x1 or 0x2 bits because the full
            // rebind covers them.
            mDirtyFlags = 0x4L;
        }
        bibleLayout.invalidateAll();
        shimmerBinding.invalidateAll();
        apiFailureLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so their observed data follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bibleLayout.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
        apiFailureLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBibleLayout((com.android.launcher3.databinding.ItemSearchBlockBibleBinding) object, fieldId);
            case 1 :
                return onChangeApiFailureLayout((com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBibleLayout(com.android.launcher3.databinding.ItemSearchBlockBibleBinding object, int fieldId) {
        // fieldId 0 is the data binding all-properties id. Only that id marks the bit; a change to
        // a single property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApiFailureLayout(com.android.launcher3.databinding.ItemSearchBlockApiFailureBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they bind sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The dirty bits are not consulted: every call executes all three children, whichever one
        // changed.
        executeBindingsOn(this.bibleLayout);
        executeBindingsOn(this.shimmerBinding);
        executeBindingsOn(this.apiFailureLayout);
    }
}
