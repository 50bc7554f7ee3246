package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the view_simple_banner_ad layout (its root only). */
public final class ViewSimpleBannerAdBinding extends AdBannerBinding {
    public ViewSimpleBannerAdBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
