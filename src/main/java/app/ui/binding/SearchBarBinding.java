/*
 * Abstract base for a search bar binding: it holds the two icon views and the container, and
 * declares setViewModel so callers can set the ContentViewModel without knowing the
 * implementation.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ContentViewModel;

public abstract class SearchBarBinding
extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final ConstraintLayout searchContainer;
    public final AppCompatImageView rightIcon;
    public ContentViewModel viewModel;

    /**
     * The right icon comes before the container in the argument list, unlike the field order.
     */
    public SearchBarBinding(Object object, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ConstraintLayout searchContainer) {
        super(object, root, 0);
        this.leftIcon = leftIcon;
        this.searchContainer = searchContainer;
        this.rightIcon = rightIcon;
    }

    public abstract void setViewModel(ContentViewModel viewModel);
}
