/*
 * Binds a list screen whose shimmer container includes a square placeholder layout and which also
 * has a lazily inflated view stub. It has no bound values of its own. Its rebinding work is
 * forwarding execution, pending checks, invalidation and the lifecycle owner to the included
 * binding, and to the stub's binding once the stub is inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.bookselection.BibleChaptersViewModel;

public final class ShimmerPlaceholderListBinding extends ShimmerListBinding3 {
    /**
     * Sized 5 to match the slot count passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;
    public final SimpleBaseBinding placeholderBinding;

    static {
        // Says that the view in slot 1 includes one layout, and that the binding of that layout is
        // placed in slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_shimmer_square_placeholder"}, new int[]{2}, new int[]{2131624330});
        viewIndexes = new SparseIntArray();
        // These two ids give slots 3 (RecyclerView) and 4 (ViewStub).
        viewIndexes.put(2131428491, 3);
        viewIndexes.put(2131428707, 4);
    }

    public ShimmerPlaceholderListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIndexes));
    }

    private ShimmerPlaceholderListBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The raw ViewStub in slot 4 is wrapped in a ViewStubProxy, so a binding can be created
        // for it when it inflates.
        super(dataBindingComponent, view, (ShimmerFrameLayout) mapBindings[1], (RecyclerView) mapBindings[3], new ViewStubProxy((ViewStub) mapBindings[4]));
        this.shimmerLayout.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.placeholderBinding = (SimpleBaseBinding) mapBindings[2];
        // Links the included binding to this one, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.placeholderBinding);
        // Ties the binding created on stub inflation to this binding.
        this.placeholderStub.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included binding runs on every pass. The stub's binding runs only after inflation,
        // when getBinding is non-null.
        ViewDataBinding.executeBindingsOn(this.placeholderBinding);
        if (this.placeholderStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.placeholderStub.getBinding());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding's own flag is set or the included binding has work. The stub's
        // binding is not consulted.
        return this.placeholderBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Also invalidates the included binding, so a full rebind redraws the placeholder too.
        this.placeholderBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        this.placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (14 != i) {
            return false;
        }
        // Id 14 is cast to BibleChaptersViewModel, so an object of another type throws
        // ClassCastException. The value is not kept.
        BibleChaptersViewModel bibleChaptersViewModel = (BibleChaptersViewModel) obj;
        return true;
    }
}
