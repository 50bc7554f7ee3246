/*
 * Abstract base for list screens that show a shimmer placeholder. It holds the shimmer container,
 * the RecyclerView and a proxy for a view stub, all of which a subclass maps and passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding3 extends ViewDataBinding {
    public static final int rootId;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView recyclerView;
    public final ViewStubProxy placeholderStub;

    static {
        // Fixed at 0 in the static block.
        rootId = 0;
    }

    public ShimmerListBinding3(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout, RecyclerView recyclerView, ViewStubProxy viewStubProxy) {
        // The 0 means the binding observes no local fields.
        super(obj, view, 0);
        this.shimmerLayout = shimmerFrameLayout;
        this.recyclerView = recyclerView;
        this.placeholderStub = viewStubProxy;
    }
}
