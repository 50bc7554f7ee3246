/*
 * Holds direct references to the views of the color selection sheet layout and the SheetContent
 * bound to it, so callers use fields instead of view lookups. The constructor only stores views
 * that the subclass has already located; the subclass also implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SheetContent;

public abstract class ColorSelectionBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final View highlightButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView removeButton;

    /**
     * Read by ColorSelectionBindingImpl when a click arrives, not when bindings run, so a new
     * value takes effect on the next click.
     */
    public SheetContent mViewModel;

    /**
     * Passes 0 as the count of observable fields; the divider and subtitleView parameters are
     * stored in highlightButton and removeButton.
     */
    public ColorSelectionBinding(Object _bindingComponent, View _root, AppCompatImageView closeButton, LinearLayout container, AppCompatImageView shareButton, View divider,
                                 RecyclerView recyclerView, View overlay, AppCompatTextView textView, RecyclerView subtitleView) {
        super(_bindingComponent, _root, NO_FLAGS);
        this.closeButton = closeButton;
        this.container = container;
        this.shareButton = shareButton;
        this.highlightButton = divider;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
        this.titleText = textView;
        this.removeButton = subtitleView;
    }

    public abstract void setViewModel(@Nullable SheetContent viewModel);
}
