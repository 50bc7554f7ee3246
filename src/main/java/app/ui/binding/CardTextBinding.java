/*
 * Binds a card layout that holds one text view and has no bound variables. The constructor maps
 * the root card and the text view and passes both to AnimatedTextBinding. The dirty flag is set
 * and cleared without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cards.AnimatedTextBinding;

public final class CardTextBinding extends AnimatedTextBinding {
    /**
     * Holds one id-to-slot entry. Slot 0 is the root card, so mapBindings is asked for 2 slots.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(2131428820, 1);
    }

    public CardTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIndexes));
    }

    private CardTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 0, the root card, is handed over as the base's value view and slot 1 as the text
        // view. The 0 is passed along as given.
        super(dataBindingComponent, view, 0, (CardView) mapBindings[0], (TextView) mapBindings[1]);
        ((CardView) this.value).setTag(null);
        setRootTag(view);
        // Schedules the first rebind once all views are assigned, which here only clears the flag.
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
            // Bit 1 is the only bit this class uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id and keeps nothing.
        return true;
    }
}
