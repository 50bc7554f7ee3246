package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the activity_webview layout (its root only). */
public final class ActivityWebviewBinding extends PlainLayoutBinding {
    public ActivityWebviewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
