/*
 * Binds a section header layout onto the fields of SectionListBinding. Its only binding work is
 * list spacing applied on a full rebind. It accepts variable 12 without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.books.ResultViewModel;
import app.ui.style.BindingAdapters;

public final class HeaderListBinding extends SectionListBinding {
    /**
     * Maps four view ids to binding slots 2 to 5. Slots 3 and 5 become icon and title; slots 2 and
     * 4 are looked up but not kept.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131428823, 2);
        viewIdMap.put(2131427504, 3);
        viewIdMap.put(2131428808, 4);
        viewIdMap.put(2131428713, 5);
    }

    public HeaderListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    // The views are looked up first so that they can be handed to the base constructor.
    private HeaderListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1, found through its tag, is the RecyclerView.
        super(component, view, (AppCompatImageView) bindings[3], (RecyclerView) bindings[1], (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so the spacing is applied after construction or
        // after a later invalidateAll, never on its own.
        if ((j & 2L) != 0L) {
            BindingAdapters.setSpacing(this.list, 16, 4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        if (12 == i) {
            ResultViewModel viewModel = (ResultViewModel) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
