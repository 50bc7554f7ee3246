package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_ask_set_default layout (its root only). */
public final class FragmentAskSetDefaultBinding extends PlainLayoutBinding {
    public FragmentAskSetDefaultBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
