package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the skeleton placeholder bindings, which have no variables.
 */
public abstract class BaseSkeletonBinding extends ViewDataBinding {
    public BaseSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
