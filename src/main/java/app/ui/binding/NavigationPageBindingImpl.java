/*
 * Forwards its ItemViewState to the included navigation bar binding. It keeps that child in step
 * for rebinds, invalidation, pending-change checks and the lifecycle owner. Dirty bits are 1 for
 * observed slot 0, 2 for the view model, 4 for the page model and 8 for full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewmodels.HamburgerMenuViewModel;
import app.ui.state.ItemViewState;

public final class NavigationPageBindingImpl extends NavigationPageBinding {
    /**
     * Describes one include at the root (index 0): layout view_navigation_bar, mapped to binding
     * index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_navigation_bar"}, new int[]{1}, new int[]{2131624539});
    }

    public NavigationPageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps two entries: index 0 is the root ConstraintLayout and index 1 the included
        // navigation bar binding.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, null));
    }

    private NavigationPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (BaseItemBinding) bindings[1]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        // Registers the child as contained so the framework treats it as part of this binding.
        setContainedBinding(this.navigationBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ItemViewState itemViewState) {
        this.mViewModel = itemViewState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies property id 4, the same id setVariable uses for the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        ItemViewState itemViewState;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        itemViewState = this.mViewModel;
        // Mask 10 is the view model (2) or full invalidation (8). The child is executed on every
        // pass, so its own pending changes are applied even when this binding had none.
        if ((10 & j) != 0) {
            this.navigationBar.setState(itemViewState);
        }
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }

    @Override
    public final void setPageModel(HamburgerMenuViewModel pageModel) {
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the navigation bar also counts, so the page reports work while
        // either binding is dirty.
        if (this.navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Invalidation cascades to the child so both rebind on the next pass.
        this.navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware bindings follow this page.
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 4 routes to setViewModel and 14 to setPageModel; other ids return false.
        if (4 == i) {
            setViewModel((ItemViewState) obj);
        } else if (14 != i) {
            return false;
        } else {
            setPageModel((HamburgerMenuViewModel) obj);
        }
        return true;
    }
}
