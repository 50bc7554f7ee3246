/*
 * Abstract binding base with the same four view fields as ShimmerListBindingBase, plus a factory
 * that inflates one layout with the default component. ArticleListBinding fills the fields from
 * its slots 5, 1, 2 and 7.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_INDEX;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ShimmerFrameLayout shimmer;

    static {
        ROOT_INDEX = 0;
    }

    public ShimmerRecyclerBindingBase(Object _bindingComponent, View _root,
                                      androidx.appcompat.widget.AppCompatImageView image, ShimmerFrameLayout shimmer,
                                      RecyclerView recycler, LinearLayout container) {
        // Zero observable slots. Subclasses pass views in the order image, shimmer, recycler,
        // container, matching the assignments below.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.shimmer = shimmer;
        this.recycler = recycler;
        this.container = container;
    }

    /** Inflates fragment_continue_listening_see_all and returns its binding. */
    public static ShimmerRecyclerBindingBase inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the returned root is detached. The
        // cast to this type throws ClassCastException unless the layout's binding class extends
        // it.
        return ViewDataBinding.inflateInternal(inflater, 2131624184, null, false, DataBindingUtil.getDefaultComponent());
    }
}
