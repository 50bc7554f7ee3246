package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the cell_banner_ad layout (its root only). */
public final class CellBannerAdBinding extends PlainLayoutBinding {
    public CellBannerAdBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
