package shared;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of two bindings: a verse text bound from its model (the root is the text view), and an
 * onboarding banner with an image and an animation.
 */
public abstract class AnimatedTextBinding extends ViewDataBinding {
    public View primaryView;
    public Object model;
    public ImageView image;
    public LottieAnimationView animationView;

    public AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.animationView = animationView;
    }
}
