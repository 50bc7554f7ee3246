package items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the chapter cell binding: the chapter it shows and the screen that handles its click.
 */
public abstract class AnimatedTextBinding extends ViewDataBinding {
    public Object item;
    public Object fragment;

    public AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
