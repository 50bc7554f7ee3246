/*
 * Binding for a layout that holds only a FrameLayout and declares no variables, so binding work
 * consists of clearing the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyFrameBinding extends FrameBinding {
    public long dirtyFlags;

    public EmptyFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        // One view is mapped; index 0 is the root frame handed to the base class.
        super(dataBindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.frame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind. Clearing the flag makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
