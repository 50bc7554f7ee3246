/*
 * Binding for a layout whose only mapped view is its root LinearLayout. It binds no variables, so
 * executeBindings just clears the single dirty bit and setVariable accepts any id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearItemBinding extends LinearBaseBinding {
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public LinearItemBinding(DataBindingComponent component, View view) {
        // mapBindings is asked for one slot, and slot 0, the root LinearLayout, goes to the base.
        // Its tag is then cleared, and invalidateAll schedules the first pass.
        super(component, view, (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
