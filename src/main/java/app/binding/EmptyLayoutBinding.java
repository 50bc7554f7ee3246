package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the empty_layout layout (its root only). */
public final class EmptyLayoutBinding extends PlainLayoutBinding {
    public EmptyLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
