/*
 * Exposes an included error binding, a ShimmerFrameLayout, a RecyclerView and a VersionsViewModel
 * slot, and inflates the layout into a binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import reader.viewmodel.VersionsViewModel;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Null until setViewModel runs; implementations read it at rebind time.
     */
    public VersionsViewModel mViewModel;

    public final app.ui.binding.CardActionsBinding errorView;
    public final ShimmerFrameLayout shimmerLayout;
    public final androidx.recyclerview.widget.RecyclerView itemList;

    public ShimmerListBinding(
            Object _bindingComponent,
            View _root,
            app.ui.binding.CardActionsBinding errorView,
            ShimmerFrameLayout shimmerLayout,
            androidx.recyclerview.widget.RecyclerView itemList) {
        // One observer slot, which the implementation uses for the included error binding.
        super(_bindingComponent, _root, 1);
        this.errorView = errorView;
        this.shimmerLayout = shimmerLayout;
        this.itemList = itemList;
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setViewModel(VersionsViewModel viewModel);

    /** Inflates bottom_sheet_version_selection into root, attached to it or not, and returns its binding. */
    public static ShimmerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it; with a null root those params are not applied.
        return ViewDataBinding.inflateInternal(inflater, 2131624057, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
