/*
 * Binds a LinearLayout-rooted list item to the six view fields of CardBaseBinding. The views are
 * found by id and passed to the base in its parameter order. There are no variables or observed
 * fields, so a bind pass only clears the dirty flag set by invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListItemBinding2 extends CardBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        ListItemBinding2.sViewsWithIds.put(2131428832, 1);
        ListItemBinding2.sViewsWithIds.put(2131427521, 2);
        ListItemBinding2.sViewsWithIds.put(2131427531, 3);
        ListItemBinding2.sViewsWithIds.put(2131428415, 4);
        ListItemBinding2.sViewsWithIds.put(2131427688, 5);
        ListItemBinding2.sViewsWithIds.put(2131427805, 6);
    }

    public ListItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 is the root and slots 1 to 6 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed last and slot 4 fifth; the base's parameter list decides which field
        // each view fills.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, leaving only bit 0x1 for hasPendingBindings
                // to see.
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
            // Every id reports true; nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
