/*
 * Concrete toolbar binding. mapBindings finds the root and three views by id, and the constructor
 * passes them to ToolbarBinding. The dirty flag only tracks a requested rebind, because no
 * variable or observable is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

public final class ToolbarLayoutBinding extends ToolbarBinding {
    /**
     * Slot indices 1 to 3 for the icon, title and subtitle; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iconView, 1);
        viewIdMap.put(R.id.titleView, 2);
        viewIdMap.put(R.id.subtitleView, 3);
    }

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the highest mapped index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // The views are looked up once and shared between the super call and the body.
    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root,
                (TextView) bindings[2],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[3]);
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 stays set until executeBindings, which only clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, though nothing is stored.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
