package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single FrameLayout. There are no variables, so zero observed fields are passed.
 */
public abstract class FrameWrapperBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    @SuppressWarnings("unchecked")
    public FrameWrapperBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }
}
