/*
 * Abstract binding holding an actions row with two text views, plus a view model reference that
 * subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;

public abstract class CardActionsBinding extends ViewDataBinding {
    public final LinearLayout actionsLayout;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public BaseViewModel mViewModel;

    @SuppressWarnings("unchecked")
    public CardActionsBinding(Object _bindingComponent, View _root, LinearLayout actionsLayout,
            AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        // Reserves one observable slot that a subclass can use to register view model data.
        super(_bindingComponent, _root, 1);
        this.actionsLayout = actionsLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
