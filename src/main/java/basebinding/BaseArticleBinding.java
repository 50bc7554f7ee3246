package basebinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the article card binding: its action icon, thumbnail and text column, with the model
 * and the item state set through setVariable.
 */
public abstract class BaseArticleBinding extends ViewDataBinding {
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView thumbnailImage;
    public final LinearLayout textLayout;
    public Object model;
    public Object itemState;

    public BaseArticleBinding(Object bindingComponent, View root, AppCompatImageView actionIcon, AppCompatImageView thumbnailImage, LinearLayout textLayout) {
        super(bindingComponent, root, 0);
        this.actionIcon = actionIcon;
        this.thumbnailImage = thumbnailImage;
        this.textLayout = textLayout;
    }
}
