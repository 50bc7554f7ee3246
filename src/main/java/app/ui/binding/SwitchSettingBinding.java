/*
 * Concrete binding for the settings row layout. It maps 6 slots and gives the base the icon in
 * slot 2, the root in slot 0 and the switch in slot 5. It has no bound variables, so rebinding
 * only moves a dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SwitchSettingBinding extends SwitchRowBinding {
    /**
     * Ids for slots 1 to 5. Slot 0, the root, is not looked up by id.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(2131428823, 1);
        viewIndexes.put(2131427504, 2);
        viewIndexes.put(2131428808, 3);
        viewIndexes.put(2131428809, 4);
        viewIndexes.put(2131428731, 5);
    }

    public SwitchSettingBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root plus the five ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIndexes));
    }

    private SwitchSettingBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The casts fail with ClassCastException if the layout's views do not have these types.
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[2], (ConstraintLayout) mapBindings[0], (SwitchCompat) mapBindings[5]);
        AppCompatTextView titleView = (AppCompatTextView) mapBindings[3];
        TextView valueView = (TextView) mapBindings[4];
        ConstraintLayout labelLayout = (ConstraintLayout) mapBindings[1];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules a rebind that only clears the flag.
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
            // Bit 1 is the only flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as set, and none is stored.
        return true;
    }
}
