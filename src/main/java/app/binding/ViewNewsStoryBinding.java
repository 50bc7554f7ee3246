package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the view_news_story layout (its root only). */
public final class ViewNewsStoryBinding extends PlainLayoutBinding {
    public ViewNewsStoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
