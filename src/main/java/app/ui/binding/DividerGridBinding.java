/*
 * Binds a ConstraintLayout-rooted layout to the seven view fields of AdBaseBinding, with no
 * variables or observed data. After the constructor maps the views, invalidateAll schedules one
 * pass. That pass's executeBindings only clears the dirty flag, so the binding's only effect is
 * typed access to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AdBaseBinding;

public final class DividerGridBinding extends AdBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        DividerGridBinding.sViewsWithIds.put(2131428991, 1);
        DividerGridBinding.sViewsWithIds.put(2131427750, 2);
        DividerGridBinding.sViewsWithIds.put(2131427751, 3);
        DividerGridBinding.sViewsWithIds.put(2131428412, 4);
        DividerGridBinding.sViewsWithIds.put(2131428413, 5);
        DividerGridBinding.sViewsWithIds.put(2131428414, 6);
        DividerGridBinding.sViewsWithIds.put(2131428600, 7);
    }

    public DividerGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the root and slots 1 to 7 come from the id map. A view whose id is
        // absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DividerGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed last; the parameter order of the base constructor, not slot order,
        // decides which field each view fills.
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x1, which keeps hasPendingBindings
                // true until the scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag, and hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
