/*
 * Declares an abstract data binding for an item layout with eight child views and an ItemViewState
 * value. The constructor stores each view once, and subclasses must supply setState to take a new
 * state.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.state.ItemViewState;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final View leadingView;
    public final View trailingView;
    public final AppCompatTextView headerText;
    public final AppCompatTextView bodyText;
    public final ConstraintLayout container;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    /**
     * No code in this class assigns this field, so it stays null until a caller or subclass sets
     * it.
     */
    public ItemViewState state;

    public BaseItemBinding(final Object bindingComponent, final View root, final AppCompatImageView icon, final View leadingView, final View trailingView, final AppCompatTextView headerText, final AppCompatTextView bodyText, final ConstraintLayout container, final AppCompatTextView primaryText, final AppCompatTextView secondaryText) {
        // The zero is the observable local field count that ViewDataBinding tracks for this
        // binding.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Each subclass decides how a new state is kept and whether setting it schedules a rebind.
     */
    public abstract void setState(final ItemViewState state);
}
