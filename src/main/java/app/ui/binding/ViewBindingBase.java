/*
 * Abstract pass-through base that forwards the binding component, the root view and the local
 * field count unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
