package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_web_view_layout layout (its root only). */
public final class FragmentWebViewLayoutBinding extends PlainLayoutBinding {
    public FragmentWebViewLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
