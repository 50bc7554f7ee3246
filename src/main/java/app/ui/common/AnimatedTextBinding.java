package app.ui.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the shimmer placeholder with a divider on each side.
 */
public abstract class AnimatedTextBinding extends ViewDataBinding {
    public final View leftDivider;
    public final View rightDivider;

    public AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount, View leftDivider, View rightDivider) {
        super(bindingComponent, root, localFieldCount);
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }
}
