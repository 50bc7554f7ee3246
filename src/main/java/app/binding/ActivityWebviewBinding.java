package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/** Binding of the activity_webview layout: its root is the container of the page fragment. */
public final class ActivityWebviewBinding extends PlainLayoutBinding {
    public final FrameLayout container;

    public ActivityWebviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        container = (FrameLayout) root;
    }
}
