package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the activity_news_story layout (its root only). */
public final class ActivityNewsStoryBinding extends PlainLayoutBinding {
    public ActivityNewsStoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
