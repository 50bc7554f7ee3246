/*
 * Concrete pager binding with no variables or expressions. The constructor maps a ten-slot view
 * array, hands five of those views to PagerBinding and clears the root's tag; after that the
 * binding cycle only tracks whether a first pass has run. Flags start at -1, invalidateAll sets
 * them to 1, and executeBindings clears them without touching any view, so hasPendingBindings
 * turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PagerBindingImpl
extends PagerBinding {
    /**
     * Gives each of the nine non-root slots a layout view id, which mapBindings uses to find the
     * view for that slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        PagerBindingImpl.sViewsWithIds.put(2131428808, 1);
        PagerBindingImpl.sViewsWithIds.put(2131428689, 2);
        PagerBindingImpl.sViewsWithIds.put(2131428692, 3);
        PagerBindingImpl.sViewsWithIds.put(2131428364, 4);
        PagerBindingImpl.sViewsWithIds.put(2131427762, 5);
        PagerBindingImpl.sViewsWithIds.put(2131427685, 6);
        PagerBindingImpl.sViewsWithIds.put(2131428934, 7);
        PagerBindingImpl.sViewsWithIds.put(2131427755, 8);
        PagerBindingImpl.sViewsWithIds.put(2131428951, 9);
    }

    public PagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout)bindings[6], (DotsIndicator)bindings[5], (ViewPager2)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[9]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * There is nothing to bind, so a pass only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled, though nothing is stored and no rebind is requested.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
