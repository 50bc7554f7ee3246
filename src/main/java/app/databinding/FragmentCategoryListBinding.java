/*
 * Groups the views of a category list screen (a coordinator root, an error view, a progress bar
 * and a recycler) as final fields filled once by the constructor; callers read them directly and
 * attach the root from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView;

/** View binding of the wallpaper category list (fragment_image_categories); CategoryListFragment finds the views. */
public final class FragmentCategoryListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ErrorScreenView errorView;
    public final ProgressBar loader;
    public final RecyclerView recyclerView;

    public FragmentCategoryListBinding(CoordinatorLayout rootView, ErrorScreenView errorView, ProgressBar loader, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.loader = loader;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root given to the constructor, unchanged on every call.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
