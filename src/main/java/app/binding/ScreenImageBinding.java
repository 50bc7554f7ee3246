/*
 * Gives a carousel page's image to a concrete binding, which the data binding mapper creates when
 * inflate is called.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the onboarding carousel page binding: the page's image.
 */
public abstract class ScreenImageBinding extends ViewDataBinding {
    public final AppCompatImageView screenImage;

    public ScreenImageBinding(Object bindingComponent, View root, AppCompatImageView screenImage) {
        super(bindingComponent, root, 0);
        this.screenImage = screenImage;
    }

    /** Inflates layout_fragment_onboarding_carousal and returns its binding. */
    public static ScreenImageBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attach, so the caller adds the root; the default binding
        // component is used.
        return ViewDataBinding.inflateInternal(inflater, 2131624312, null, false, DataBindingUtil.getDefaultComponent());
    }
}
