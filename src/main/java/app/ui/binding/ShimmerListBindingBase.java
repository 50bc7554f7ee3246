/*
 * Abstract binding base holding four views: an image, a shimmer container, a recycler and a
 * LinearLayout. Subclasses supply these from their mapped slots. The base observes nothing itself
 * and has no inflate factory.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBindingBase extends androidx.databinding.ViewDataBinding {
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

    public ShimmerListBindingBase(Object _bindingComponent, View _root,
                                  androidx.appcompat.widget.AppCompatImageView image, ShimmerFrameLayout shimmer,
                                  RecyclerView recycler, LinearLayout container) {
        // Zero observable slots. Subclasses must pass views in the parameter order image, shimmer,
        // recycler, container, which the assignments below follow.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.shimmer = shimmer;
        this.recycler = recycler;
        this.container = container;
    }

}
