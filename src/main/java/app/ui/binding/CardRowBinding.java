/*
 * Binds a card row layout that has no bound variables. The constructor finds a card, an image and
 * two text views and passes them to the base class. Rebinding only moves a single dirty bit
 * between set and cleared, so no view is ever changed after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cards.BaseCardBinding;

public final class CardRowBinding extends BaseCardBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, which is why
     * the array length passed below is 4, one more than the highest slot here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, and
     * executeBindings then clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(2131427720, 1);
        viewIndexes.put(2131428980, 2);
        viewIndexes.put(2131427618, 3);
    }

    public CardRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns a 4-slot array. The private
        // constructor takes that array so the views can be cast inside the super call.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexes));
    }

    private CardRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The slot order does not follow the parameter order: slot 3 is the image, slot 0 the root
        // card, and slots 1 and 2 the two text views.
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[3], (CardView) mapBindings[0], (AppCompatTextView) mapBindings[1], (AppCompatTextView) mapBindings[2]);
        ((CardView) this.cardView).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Runs last so the first scheduled rebind sees every field already assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is ever registered, so a field change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled but stores nothing, so setting a variable has no
        // effect on the views.
        return true;
    }
}
