package app.ui.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the continue-reading item and book result cards: an icon and the card's layout, with
 * the model and the click callback set through setVariable.
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final LinearLayout contentLayout;
    public Object model;
    public Object callback;
    public Object viewModel;
    public Object widgetListener;

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }
}
