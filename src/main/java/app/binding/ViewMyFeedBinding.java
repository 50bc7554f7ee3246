package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the view_my_feed layout (its root only). */
public final class ViewMyFeedBinding extends PlainLayoutBinding {
    public ViewMyFeedBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
