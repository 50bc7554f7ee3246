/*
 * Abstract binding base for a detail screen, holding its toolbar, app bar, shimmer, content, ad
 * and error parts plus the DevotionalContentViewModel a subclass binds. Subclasses fill every
 * field through the constructor and implement setViewModel. setViewModel stores the value in
 * mViewModel, where the subclass's executeBindings pass reads it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.binding.AdBannerBinding;
import drasatra.DevotionalContentViewModel;

public abstract class ToolbarAppBarBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_INDEX;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardActionsBinding errorBinding;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatImageView favoriteButton;
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @Nullable
    public final AdBannerBinding contentBinding;
    /**
     * Not final: written by the subclass's setViewModel and read once at the start of each
     * executeBindings pass. It is null until a view model is set.
     */
    public DevotionalContentViewModel mViewModel;

    static {
        ROOT_INDEX = 0;
    }

    public ToolbarAppBarBindingBase(Object _bindingComponent, View _root, AdBannerBinding contentBinding,
                                    FrameLayout adContainer, AppBarLayout appBar, AppCompatImageView backButton,
                                    TextView titleText, CardActionsBinding errorBinding, AppCompatImageView shareButton,
                                    ShimmerFrameLayout loadingShimmer, AppCompatImageView favoriteButton,
                                    ConstraintLayout contentLayout, TextView subtitleText, Toolbar toolbar, TextView headerText) {
        // Reserves two observable slots, which a subclass's onFieldChange addresses as local ids 0
        // and 1.
        super(_bindingComponent, _root, 2);
        this.contentBinding = contentBinding;
        this.adContainer = adContainer;
        this.appBar = appBar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.errorBinding = errorBinding;
        this.shareButton = shareButton;
        this.loadingShimmer = loadingShimmer;
        this.favoriteButton = favoriteButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.headerText = headerText;
    }

    /**
     * Implementations store the value in mViewModel and set a dirty bit, so the next pass rebuilds
     * the state derived from it.
     */
    public abstract void setViewModel(@Nullable DevotionalContentViewModel viewModel);

}
