/*
 * Holds the two onboarding pager views, which a concrete binding supplies from its inflated
 * layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the onboarding pager binding: its animation and its title text.
 */
public abstract class PagerBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final AppCompatTextView titleText;

    public PagerBaseBinding(Object bindingComponent, View root, LottieAnimationView animationView, AppCompatTextView titleText) {
        // Zero local fields means the binding observes no observable objects, so a field change
        // never triggers a rebind.
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        this.titleText = titleText;
    }
}
