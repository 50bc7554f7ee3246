package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of the simple banner ad layout, as the screens that include it hold it. */
public abstract class AdBannerBinding extends PlainLayoutBinding {
    protected AdBannerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
