/*
 * Binds a layout whose root is a FrameLayout and which has no bound variables. Rebinding only
 * clears a flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleFrameBinding extends FrameBaseBinding2 {
    public long dirtyFlags = -1;

    public SimpleFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        // Only one slot is mapped. Slot 0, the root FrameLayout, becomes the base's container.
        super(dataBindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // The root's tag is cleared here, and setRootTag then stores this binding in it.
        this.container.setTag(null);
        setRootTag(view);
        // Schedules a rebind that only resets the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every id is accepted and ignored.
        return true;
    }
}
