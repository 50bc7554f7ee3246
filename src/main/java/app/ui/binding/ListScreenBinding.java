/*
 * Holds the typed view references for a list screen: two RecyclerViews, an icon, a container, a
 * progress bar, a title, an empty-state stub inflated on demand and an overlay frame. Subclasses
 * such as ReaderScreenBinding map the view tree and pass these views to the constructor. bind
 * returns such a binding for a view that is already inflated.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public final ConstraintLayout containerLayout;
    public final ProgressBar progressBar;
    public final TextView titleView;
    /**
     * Wraps a ViewStub, whose views and binding exist only after the stub has been inflated.
     */
    public final ViewStubProxy emptyViewStub;
    public final RecyclerView secondRecyclerView;
    public final FrameLayout overlayFrame;
    public static final int VIEW_ID_DEFAULT = 0;

    public ListScreenBinding(Object object, View view, RecyclerView recyclerView, ImageView iconView, ConstraintLayout containerLayout, ProgressBar progressBar, TextView titleView, ViewStubProxy emptyViewStub, RecyclerView secondRecyclerView, FrameLayout overlayFrame) {
        // The third argument is the number of observable fields the binding tracks, here none.
        super(object, view, 0);
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.emptyViewStub = emptyViewStub;
        this.secondRecyclerView = secondRecyclerView;
        this.overlayFrame = overlayFrame;
    }

    /** Returns the binding of a view inflated from fragment_devotional. */
    public static ListScreenBinding bind(View view) {
        // Uses the default DataBindingComponent, and the layout id names which layout the view
        // must come from.
        return (ListScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131624188);
    }
}
