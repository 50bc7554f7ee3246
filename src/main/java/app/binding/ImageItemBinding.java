/*
 * Binding for a layout with a root ConstraintLayout and a screen_image view, and no variables. It
 * only maps the two views, hands the image to ScreenImageBinding and tracks a single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageItemBinding extends ScreenImageBinding {
    /**
     * Maps R.id.screen_image to slot 1, so mapBindings finds that view by id and puts it at index
     * 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.screen_image, 1);
    }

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
        // Reports every variable id as handled without storing it; executeBindings has nothing to
        // evaluate.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // Takes the views found by a single mapBindings pass.
    private ImageItemBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // Slot 1 is the image passed to the base. Slot 0, the root, only has its tag cleared
        // before the root tag is set and the first pass is scheduled.
        super(component, view, (AppCompatImageView) mapBindings[1]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
