package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_fallback layout (its root only). */
public final class FragmentFallbackBinding extends PlainLayoutBinding {
    public FragmentFallbackBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
