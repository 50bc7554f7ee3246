/*
 * Binds a layout with a root LinearLayout, a shimmer frame, a RecyclerView, an empty-state view, a
 * header and an included shimmer layout, and drives the included binding along with its own. The
 * constructor maps the view tree once into an 8-slot array and hands the typed views to
 * ShimmerListBindingBase. It registers the included binding so that invalidation, pending checks,
 * the lifecycle owner and each binding pass also reach it. The only bound work is setting list
 * spacing on the recycler, on the first pass after an invalidation; no variables are stored or
 * observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.teltavo.R;

import app.ui.style.BindingAdapters;

public final class ContinueReadingBinding extends ShimmerListBindingBase {

    /**
     * Declares that slot 1, the shimmer frame, holds the layout_continue_reading_shimmer include,
     * whose binding is placed in slot 3 of the mapped array.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Locates the header, clear button, header text and empty view by id into slots 4 to 7, so
     * mapBindings can find them.
     */
    public static final SparseIntArray VIEW_IDS;
    public final BaseLayoutBinding continueReadingShimmerBinding;
    /**
     * Bit 1 means the recycler spacing must be reapplied; executeBindings reads and clears it
     * under the instance lock.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_continue_reading_shimmer"}, new int[]{3}, new int[]{R.layout.layout_continue_reading_shimmer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.headerLayout, 4);
        sparseIntArray.put(R.id.clearAllButton, 5);
        sparseIntArray.put(R.id.headerTextView, 6);
        sparseIntArray.put(R.id.emptyView, 7);
    }

    public ContinueReadingBinding(DataBindingComponent bindingComponent, View view) {
        // The slot count 8 is one more than the highest slot index used in INCLUDES and VIEW_IDS,
        // which is 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    private ContinueReadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[5], (ShimmerFrameLayout) bindings[1], (RecyclerView) bindings[2], (LinearLayout) bindings[7]);
        this.mDirtyFlags = -1L;
        // Clears the tags used to find these views while mapping, so the views keep no leftover
        // tag.
        this.shimmer.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        BaseLayoutBinding baseLayoutBinding = (BaseLayoutBinding) bindings[3];
        this.continueReadingShimmerBinding = baseLayoutBinding;
        // Makes the included binding a child of this one, so it is rebound together with this
        // binding.
        setContainedBinding(baseLayoutBinding);
        this.recycler.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        setRootTag(view);
        // Replaces the all-bits value with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during the
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // Runs only on a pass after invalidateAll, the only place bit 1 is set; 16 and 4 go
            // unchanged to BindingAdapters.setSpacing.
            BindingAdapters.setSpacing(this.recycler, 16, 4);
        }
        // The included shimmer binding runs its pending work on every pass, whatever this
        // binding's flags say.
        ViewDataBinding.executeBindingsOn(this.continueReadingShimmerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.continueReadingShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the child as well, so both bindings redo all their work on the next pass.
        this.continueReadingShimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so it follows the same lifecycle.
        this.continueReadingShimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
