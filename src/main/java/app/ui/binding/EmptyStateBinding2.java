/*
 * Maps only the root ConstraintLayout of its layout onto BaseSkeletonBinding. With no variables or
 * observed fields, every bind pass just clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BaseSkeletonBinding;

public final class EmptyStateBinding2 extends BaseSkeletonBinding {

    public EmptyStateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no include or id tables, so only the root is located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private EmptyStateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives no views, only the trailing 0.
        super(bindingComponent, root, 0);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value is replaced by 0x1 here, during construction.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
