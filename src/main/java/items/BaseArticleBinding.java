package items;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the devotional card binding: its image, tags and title, with the model and the listener
 * set through setVariable.
 */
public abstract class BaseArticleBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView tagsView;
    public final AppCompatTextView titleView;
    public Object model;
    public Object listener;

    public BaseArticleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView tagsView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.tagsView = tagsView;
        this.titleView = titleView;
    }
}
