package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the custom_progress_indicator_view layout (its root only). */
public final class CustomProgressIndicatorViewBinding extends PlainLayoutBinding {
    public CustomProgressIndicatorViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
