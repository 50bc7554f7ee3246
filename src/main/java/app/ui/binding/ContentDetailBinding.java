/*
 * Abstract binding exposing an image, three text views and a container, plus a reader view model
 * that subclasses apply through setViewModel. The static inflate builds the layout through the
 * default binding component without a parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import reader.viewmodel.BibleReaderViewModel;

public abstract class ContentDetailBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout container;
    public final AppCompatTextView priceText;

    public BibleReaderViewModel viewModel;

    @SuppressWarnings("unchecked")
    public ContentDetailBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout container, AppCompatTextView priceText) {
        // One observable slot is reserved; ListItemBinding uses slot 0 for the view model's
        // version state LiveData.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.priceText = priceText;
    }

    public abstract void setViewModel(@Nullable BibleReaderViewModel viewModel);

    /** Inflates activity_bible_version_onboarding and returns its binding. */
    public static ContentDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, 2131623970, null, false, DataBindingUtil.getDefaultComponent());
    }
}
