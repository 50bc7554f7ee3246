/*
 * Abstract binding for a page whose root ConstraintLayout holds an included navigation bar
 * binding. Subclasses implement the setters for a page model and an ItemViewState.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodels.HamburgerMenuViewModel;
import app.ui.state.ItemViewState;

public abstract class NavigationPageBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public ItemViewState mViewModel;
    public final BaseItemBinding navigationBar;

    public NavigationPageBinding(Object obj, View view, ConstraintLayout constraintLayout, BaseItemBinding baseItemBinding) {
        // Declares one observable field slot for subclasses to use.
        super(obj, view, 1);
        this.container = constraintLayout;
        this.navigationBar = baseItemBinding;
    }

    public abstract void setPageModel(HamburgerMenuViewModel pageModel);

    public abstract void setViewModel(ItemViewState itemViewState);

    /** Inflates activity_bible_hamburger and returns its binding. */
    public static NavigationPageBinding inflate(LayoutInflater inflater) {
        // Returns the binding with no parent view; the caller attaches the root.
        return ViewDataBinding.inflateInternal(inflater, 2131623967, null, false, DataBindingUtil.getDefaultComponent());
    }
}
