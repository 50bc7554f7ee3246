package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_story_list layout (its root only). */
public final class FragmentStoryListBinding extends PlainLayoutBinding {
    public FragmentStoryListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
