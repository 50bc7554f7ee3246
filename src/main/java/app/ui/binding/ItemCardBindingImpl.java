/*
 * Binds nothing: it locates the card's views and stores them in the parent's fields, and each
 * executeBindings only clears the dirty flags without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemCardBindingImpl extends ItemCardBinding {

    /**
     * Every view except the root is located by id, in slots 1 to 4; the root in slot 0 is located
     * by its tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131428645, 1);
        VIEW_IDS.put(2131428810, 2);
        VIEW_IDS.put(2131427972, 3);
        VIEW_IDS.put(2131427996, 4);
    }
    
    public long mDirtyFlags = -1L;

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleView, 0 rootLayout, 1 subtitleView and 2 frameView. Slot 4 is an
        // ImageView with no field.
        super(bindingComponent, root, (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // view without a field; the cast checks its type
        ImageView imageView = (ImageView) bindings[4];
        this.rootLayout.setTag(null);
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
        // No variables exist; every id returns true and nothing is stored.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing depends on the flags, so they are cleared without being read; after this,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
