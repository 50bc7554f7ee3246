/*
 * Binding for a three-view layout with no variables. mapBindings locates the root ConstraintLayout
 * and two id-mapped views, one LinearLayout is handed to LinearTextBaseBinding, and only a single
 * dirty bit is tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextItemBinding extends LinearTextBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // R.id.text_cl goes to slot 1 and R.id.screen_text to slot 2. mapBindings is asked for 3
        // slots, with the root at slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_cl, 1);
        sViewsWithIds.put(R.id.screen_text, 2);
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
        // Any variable id is accepted and dropped, since this layout binds nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public TextItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // Takes the views found by a single mapBindings pass.
    private TextItemBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // Slot 2, the screen_text view, must be a LinearLayout and becomes linearLayout; any other
        // type throws ClassCastException here.
        super(component, view, (LinearLayout) mapBindings[2]);
        // The text view is not kept, but its type is still checked.
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[1];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
