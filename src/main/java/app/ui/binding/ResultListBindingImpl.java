/*
 * Casts the located views into ResultListBinding's fields and, on the pass after invalidateAll,
 * applies spacing to the list through BindingAdapters.setSpacing. There are no variables and no
 * observable fields, so bit 0x1 from invalidateAll is the only trigger.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class ResultListBindingImpl extends ResultListBinding {

    /**
     * Slots 2 to 6 are located through this table; the root in slot 0 and the list in slot 1 are
     * located by tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131428002, 2);
        VIEW_IDS.put(2131428020, 3);
        VIEW_IDS.put(2131428666, 4);
        VIEW_IDS.put(2131428667, 5);
        VIEW_IDS.put(2131427800, 6);
    }
    
    public long mDirtyFlags = -1L;

    public ResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private ResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes layoutRoot, 6 titleView, 1 listView, 4 footerLayout and 5 countView.
        // Slots 2 and 3 have no field.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // views without fields; the casts check their types
        CardView cardView = (CardView) bindings[2];
        TextView headerText = (TextView) bindings[3];
        // Clears the tags on the root and the list, the two views that mapBindings located by tag.
        this.layoutRoot.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

     @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses; executeBindings acts on it.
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
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only when invalidateAll has set the bit, so the list's spacing is applied
                // once per invalidation.
                app.ui.style.BindingAdapters.setSpacing(this.listView, 16, 4);
        }
    }

}
