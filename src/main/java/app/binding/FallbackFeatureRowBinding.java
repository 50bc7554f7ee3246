package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the fallback_feature_row layout (its root only). */
public final class FallbackFeatureRowBinding extends PlainLayoutBinding {
    public FallbackFeatureRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
