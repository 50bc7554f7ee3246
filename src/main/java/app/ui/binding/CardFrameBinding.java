/*
 * Concrete binding for a layout whose only mapped view is the root FrameLayout. No variables are
 * bound, so the dirty flag only tracks whether a rebind request is outstanding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class CardFrameBinding extends FrameWrapperBinding {
    public long dirtyFlags = -1;
    
    public CardFrameBinding(DataBindingComponent bindingComponent, View root) {
        // With a slot count of 1 and no include or id tables, slot 0 is the root itself, passed up
        // as frameLayout.
        super(bindingComponent, root, (FrameLayout) mapBindings(bindingComponent, root, 1, (IncludedLayouts)null, (SparseIntArray)null)[0]);
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; executeBindings clears it without touching any view.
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
        // Returns true for any id even though no variable is stored.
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
