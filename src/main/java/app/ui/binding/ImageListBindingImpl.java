/*
 * Locates the image, list, title and toolbar views of its layout and, on the rebind after
 * invalidation, gives the list its spacing through BindingAdapters.setSpacing. There are no
 * variables and no observed fields, so bit 0x1 from invalidateAll is the only thing that leads to
 * work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageListBindingImpl extends ImageListBinding {

    /**
     * Slots 2 to 4 are located through this table; slots 0 and 1 are located by tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131428823, 2);
        VIEW_IDS.put(2131427504, 3);
        VIEW_IDS.put(2131428808, 4);
    }
    
    public long mDirtyFlags = -1L;

    public ImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 the list, 2 the toolbar, 3 the image and 4
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // views without fields; the casts check their types
        AppCompatTextView titleLabel = (AppCompatTextView) bindings[4];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on the root and the list, the two views that mapBindings located by tag.
        this.recyclerView.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when invalidateAll has set the bit, so spacing is applied once per
        // invalidation rather than on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
                app.ui.style.BindingAdapters.setSpacing(this.recyclerView, 16, 4);
        }
    }

}
