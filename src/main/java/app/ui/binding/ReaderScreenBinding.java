/*
 * Binds the list screen layout described by ListScreenBinding. The constructor maps a ten-slot
 * view tree, passes the typed views up and links the empty-state stub to this binding. The only
 * bound work is setting spacing on both recyclers on the first pass after invalidateAll, and each
 * pass also runs the stub's binding once the stub has been inflated. A view model variable is
 * accepted but not kept, so no view depends on it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.android.teltavo.R;

import app.ui.style.BindingAdapters;
import drasatra.DrasatraListViewModel;

public final class ReaderScreenBinding extends ListScreenBinding {

    /**
     * Locates slots 3 to 9 by id; slots 1 and 2 are the two recyclers and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rightIconView, 3);
        sparseIntArray.put(R.id.headerLayout, 4);
        sparseIntArray.put(R.id.statusView, 5);
        sparseIntArray.put(R.id.iconView, 6);
        sparseIntArray.put(R.id.emptyViewStub, 7);
        sparseIntArray.put(R.id.containerLayout, 8);
        sparseIntArray.put(R.id.progressBar, 9);
    }

    public ReaderScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots, one more than the highest index 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private ReaderScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 is wrapped in a ViewStubProxy so the stub's views and binding can be reached
        // after inflation.
        super(bindingComponent, view, (RecyclerView) bindings[2], (ImageView) bindings[6], (ConstraintLayout) bindings[8], (ProgressBar) bindings[9], (TextView) bindings[5], new ViewStubProxy((ViewStub) bindings[7]), (RecyclerView) bindings[1], (FrameLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Links the stub to this binding so that a binding inflated from it belongs to this one.
        this.emptyViewStub.setContainingBinding(this);
        this.secondRecyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so spacing is applied once per full invalidation: 0
        // and 4 on the main list, 0 and 6 on the second list.
        if ((j & 2) != 0) {
            BindingAdapters.setSpacing(this.recyclerView, 0, 4);
            BindingAdapters.setSpacing(this.secondRecyclerView, 0, 6);
        }
        // The stub has no binding until it is inflated, so this step is skipped until then.
        if (this.emptyViewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyViewStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class sets or tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 14 is accepted; the value is cast, which throws if it is not a
        // DrasatraListViewModel, and then dropped.
        if (14 != variableId) {
            return false;
        }
        DrasatraListViewModel viewModel = (DrasatraListViewModel) variable;
        return true;
    }
}
