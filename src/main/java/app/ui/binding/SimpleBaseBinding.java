/*
 * Base for bindings with no view fields, passing the observed-field count straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

    public SimpleBaseBinding(Object object, View view, int i) {
        super(object, view, i);
    }
}
