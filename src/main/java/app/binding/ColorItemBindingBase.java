package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the one-view list item bindings (colour swatch, tag, book, font, text size, web result):
 * the view they style and the model and handler set through setVariable.
 */
public abstract class ColorItemBindingBase extends ViewDataBinding {
    public final View target;
    public Object model;
    public Object handler;

    public ColorItemBindingBase(Object bindingComponent, View root, int localFieldCount, View target) {
        super(bindingComponent, root, localFieldCount);
        this.target = target;
    }
}
