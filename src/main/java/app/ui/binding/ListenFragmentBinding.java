/*
 * Declares the typed view references of the listen screen and the view model slot that an
 * implementation fills in. The constructor only copies the views it is given into final fields;
 * setViewModel is left to the implementation, which stores the model and schedules a rebind. The
 * error area is exposed as a nested CardActionsBinding rather than as a plain view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.listen.ListenViewModel;

public abstract class ListenFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Read at rebind time rather than when it is set, so a later setViewModel replaces what the
     * next pass binds; null until setViewModel is called.
     */
    public ListenViewModel mViewModel;

    /**
     * Nested binding for an included error layout; its own views and dirty flags are managed by
     * that binding.
     */
    public final app.ui.binding.CardActionsBinding errorView;
    public final androidx.cardview.widget.CardView rootCard;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.cardview.widget.CardView contentCard;
    public final androidx.cardview.widget.CardView footerCard;
    public final androidx.appcompat.widget.AppCompatImageView footerIcon;
    public final androidx.cardview.widget.CardView headerCard;
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.cardview.widget.CardView actionCard;
    public final android.widget.ProgressBar loadingBar;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.appcompat.widget.AppCompatSeekBar progressSeekBar;
    public final FrameLayout containerFrame;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final android.widget.TextView abbreviationText;

    /**
     * The parameter order differs from the field order (errorView comes after nameText), so
     * callers must follow this order and not the field declarations.
     */
    public ListenFragmentBinding(
            Object _bindingComponent,
            View _root,
            androidx.cardview.widget.CardView rootCard,
            android.widget.TextView titleText,
            androidx.appcompat.widget.AppCompatImageView iconImage,
            androidx.appcompat.widget.AppCompatTextView nameText,
            app.ui.binding.CardActionsBinding errorView,
            androidx.cardview.widget.CardView contentCard,
            androidx.cardview.widget.CardView footerCard,
            androidx.appcompat.widget.AppCompatImageView footerIcon,
            androidx.cardview.widget.CardView headerCard,
            androidx.appcompat.widget.AppCompatImageView headerIcon,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.cardview.widget.CardView actionCard,
            android.widget.ProgressBar loadingBar,
            androidx.recyclerview.widget.RecyclerView itemList,
            androidx.appcompat.widget.AppCompatSeekBar progressSeekBar,
            FrameLayout containerFrame,
            androidx.appcompat.widget.AppCompatTextView detailText,
            android.widget.TextView abbreviationText) {
        // Reserves four observer slots, which the implementation uses as local field ids 0 to 3
        // for the error binding and three view model fields.
        super(_bindingComponent, _root, 4);
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.errorView = errorView;
        this.contentCard = contentCard;
        this.footerCard = footerCard;
        this.footerIcon = footerIcon;
        this.headerCard = headerCard;
        this.headerIcon = headerIcon;
        this.subtitleText = subtitleText;
        this.actionCard = actionCard;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.progressSeekBar = progressSeekBar;
        this.containerFrame = containerFrame;
        this.detailText = detailText;
        this.abbreviationText = abbreviationText;
    }

    /**
     * Implementations must store the model and request a rebind; the base class never reads
     * mViewModel itself.
     */
    public abstract void setViewModel(ListenViewModel viewModel);

}
