/*
 * Groups the views of an image detail screen (a coordinator root, an image, a recycler and a
 * title) as final fields set once in the constructor and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of one category's images (fragment_item_detail); ImageDetailFragment finds the views. */
public final class FragmentImageDetailBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppCompatImageView image;
    public final RecyclerView recyclerView;
    public final TextView title;

    public FragmentImageDetailBinding(CoordinatorLayout rootView, AppCompatImageView image, RecyclerView recyclerView, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * Returns the coordinator root passed to the constructor, the same object on every call.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
