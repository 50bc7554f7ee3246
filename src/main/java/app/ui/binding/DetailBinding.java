/*
 * Exposes the views of a layout whose title follows a DetailState, plus an inflate helper that
 * creates it. The constructor passes 1 as the count of observable fields; the implementation uses
 * that slot for the state's current font LiveData. The subclass supplies setState.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.textprefs.DetailState;

public abstract class DetailBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final View headerView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View closeView;

    /**
     * Read on each executeBindings to find the current font. Set it through setState so that a
     * rebind is requested.
     */
    public DetailState mState;

    public DetailBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, View headerView, RecyclerView listView, View footerView, View closeView) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.headerView = headerView;
        this.listView = listView;
        this.footerView = footerView;
        this.closeView = closeView;
    }

    public abstract void setState(@Nullable DetailState state);

    /** Inflates bottom_sheet_text_settings into root, attached to it or not, and returns its binding. */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies
        // the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131624056, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
