/*
 * Binds a list layout that has no view ids mapped, only tagged views and two included layouts: an
 * error binding in slot 3 that receives the VersionsViewModel, and a placeholder binding in slot 4
 * nested in the shimmer container. invalidateAll and setViewModel OR bits into a dirty mask.
 * executeBindings then passes the model to the error binding when it changes, sets list spacing
 * only on an invalidate-all pass, and runs both child bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.search.R;
import app.ui.style.BindingAdapters;
import reader.viewmodel.VersionsViewModel;

public final class ShimmerListBindingImpl extends ShimmerListBinding     {

    public static final IncludedLayouts sIncludes;
    static {
        // Five slots: the error layout hangs under the root (slot 0) and fills slot 3, and the
        // placeholder hangs under view 2, the shimmer container, and fills slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_fragment_error"},
            new int[] {3}, new int[] {R.layout.layout_fragment_error});
        sIncludes.setIncludes(2, new String[] {"layout_shimmer_versions_placeholder"},
            new int[] {4}, new int[] {R.layout.layout_shimmer_versions_placeholder});
    }
    /**
     * Held here because the base class does not expose the placeholder binding; it is still
     * invalidated, checked and rebound together with this binding.
     */
    public final app.ui.binding.SimpleViewBinding mboundView4;

    public ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (app.ui.binding.CardActionsBinding) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.errorView);
        this.shimmerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (app.ui.binding.SimpleViewBinding) bindings[4];
        // Registered as a child like errorView, so rebind requests from the placeholder binding
        // are routed to this one.
        setContainedBinding(this.mboundView4);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and the only bit that reaches the spacing call.
                mDirtyFlags = 0x4L;
        }
        errorView.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is taken; any other id returns false.
        if (15 == variableId) {
            setViewModel((VersionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(VersionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches only the 0x6 mask, so a new model reaches the error binding without
            // resetting the list spacing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        // Both included bindings share this binding's lifecycle owner.
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((app.ui.binding.CardActionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(app.ui.binding.CardActionsBinding ErrorView, int fieldId) {
        // Only fieldId 0 sets 0x1; that bit matches neither mask, so such a change only lets the
        // child passes at the end run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        reader.viewmodel.VersionsViewModel viewModel = mViewModel;

        // 0x6 means a new view model or invalidate-all; the model may be null and is passed on as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.errorView.setViewModel(viewModel);
        }
        // Runs once per invalidate-all, not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setSpacing(this.itemList, 21, 0);
        }
        executeBindingsOn(errorView);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
