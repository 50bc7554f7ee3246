/*
 * Locates the text item's views into the parent's fields and performs no binding; executeBindings
 * only clears the dirty flags that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemTextBindingImpl extends ItemTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The three child views are located by id in slots 1 to 3; the root in slot 0 is located
        // by its tag.
        VIEW_IDS.put(2131428645, 1);
        VIEW_IDS.put(2131427972, 2);
        VIEW_IDS.put(2131427996, 3);
    }
    
    public long mDirtyFlags = -1L;

    public ItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleView, 3 iconView and 1 subtitleView.
        super(bindingComponent, root, (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

     @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view depends on the flags, so clearing them is all that a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
