/*
 * Holds typed references to a list screen's root, title, list, footer and count views, and binds a
 * view that has already been inflated to them. bind looks the view up under a fixed layout id and
 * casts the result to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultListBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LinearLayoutCompat footerLayout;

    @NonNull
    public final TextView countView;

    public ResultListBinding(Object _bindingComponent, View _root, ConstraintLayout rootView, TextView titleView, RecyclerView listView, LinearLayoutCompat footer, TextView countView) {
        super(_bindingComponent, _root, NO_FLAGS);
        this.layoutRoot = rootView;
        this.titleView = titleView;
        this.listView = listView;
        this.footerLayout = footer;
        this.countView = countView;
    }

    /** Returns the binding of a view inflated from fragment_highlights. */
    public static ResultListBinding bind(View view) {
        // Uses the default DataBindingComponent, the same one the inflate helpers in this package
        // use.
        return (ResultListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131624197);
    }
}
