/*
 * Binds a layout made of a single FrameLayout, which is handed to FrameBindingBase as its frame.
 * There are no variables or expressions: invalidateAll sets the dirty flag and the next
 * executeBindings clears it and does nothing else.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding3 extends FrameBindingBase {

    public long mDirtyFlags;

    public FrameBinding3(DataBindingComponent bindingComponent, View view) {
        // Maps one slot, the root itself, so the frame and the root view are the same FrameLayout.
        super(bindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.frame.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until the scheduled pass clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}
