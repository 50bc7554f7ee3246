/*
 * Concrete binding for a layout whose only mapped view is a ConstraintLayout root. It binds no
 * variables or observables, so its flag just records a requested rebind until executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BaseSkeletonBinding;

public final class SkeletonBinding extends BaseSkeletonBinding {
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; zero means no rebind is
     * pending.
     */
    public long dirtyFlags = -1;
    
    public SkeletonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot count of 1 with null tables maps just the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, (IncludedLayouts)null, (SparseIntArray)null);
        final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as handled, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
