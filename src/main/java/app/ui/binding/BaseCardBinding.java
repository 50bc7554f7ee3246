/*
 * Abstract data binding base that only forwards the binding component, root view and observable
 * slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    @SuppressWarnings("unchecked")
    public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
