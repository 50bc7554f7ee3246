/*
 * Holds the views of two different search-result layouts in one abstract binding base. Each
 * subclass fills only the fields its layout has, so the constructor it calls decides which views
 * are set. The views of the other layout stay null, and model and listener stay null until they
 * are assigned.
 */
package base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of two search result bindings, a verse card and the verse results list, with the model and
 * the listener set through setVariable.
 */
public abstract class BaseArticleBinding extends ViewDataBinding {
    public Object model;
    public Object listener;
    public View divider;
    public AppCompatImageView iconView;
    public LinearLayout contentLayout;
    public ConstraintLayout container;
    public RecyclerView recyclerView;
    public AppCompatTextView titleView;

    /**
     * Verse-card form: container, recyclerView and titleView stay null.
     */
    public BaseArticleBinding(Object bindingComponent, View root, View divider, AppCompatImageView iconView, LinearLayout contentLayout) {
        // Zero tells ViewDataBinding that the layout observes no local fields.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }

    /**
     * Results-list form: divider, iconView and contentLayout stay null.
     */
    public BaseArticleBinding(Object bindingComponent, View root, ConstraintLayout container, RecyclerView recyclerView, AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
