/*
 * Concrete binding for a RelativeLayout root holding an action image and a progress bar, which are
 * passed to AnimatedTextBinding along with 0. No variables or observables are declared, so the
 * dirty flag only marks a requested rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.progress.AnimatedTextBinding;

public final class ProgressBinding extends AnimatedTextBinding {
    /**
     * Slots 1 and 2 come from these ids; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    
    static {
        viewIdMap.put(R.id.actionButton, 1);
        viewIdMap.put(R.id.progressBar, 2);
    }
    
    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two mapped views read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The views are looked up once and shared between the super call and the body.
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, 
                (ImageView) bindings[1],
                (ProgressBar) bindings[2]);
        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0b1 is the single flag; executeBindings clears it without writing any view.
                dirtyFlags = 0b1;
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
        boolean variableSet = true;
        // Reports any id as handled without storing it.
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
