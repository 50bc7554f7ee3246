package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the layout_cmp_alert_dialog layout (its root only). */
public final class LayoutCmpAlertDialogBinding extends PlainLayoutBinding {
    public LayoutCmpAlertDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
