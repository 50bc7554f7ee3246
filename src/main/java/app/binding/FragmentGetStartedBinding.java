package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_get_started layout (its root only). */
public final class FragmentGetStartedBinding extends PlainLayoutBinding {
    public FragmentGetStartedBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
