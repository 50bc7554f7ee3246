/*
 * Holds the views of two different layouts in one base. Each constructor passes the root and local
 * field count to ViewDataBinding and fills one pair of fields, leaving the other pair null.
 */
package app.ui.base;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of two bindings: a toolbar holding the included search bar, and a loading screen with an
 * animation and a message.
 */
public abstract class AnimatedTextBinding extends ViewDataBinding {
    public ViewDataBinding includedBinding;
    public ConstraintLayout rootLayout;
    public LottieAnimationView animationView;
    public AppCompatTextView messageText;

    /**
     * Toolbar form: animationView and messageText stay null.
     */
    public AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount, ViewDataBinding includedBinding, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
    }

    /**
     * Loading form: includedBinding and rootLayout stay null, so code using this form must not
     * read them.
     */
    public AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, AppCompatTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
